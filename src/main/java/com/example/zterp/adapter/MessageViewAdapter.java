package com.example.zterp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 消息 ViewPager Adapter. It has no page titles: the host builds its own tab views (with unread
 * counts) instead of taking them from the adapter.
 */
public class MessageViewAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragment;

    public MessageViewAdapter(FragmentManager fm, List<Fragment> fragment) {
        super(fm);
        this.mFragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragment.get(position);
    }

    @Override
    public int getCount() {
        return mFragment.size();
    }
}
