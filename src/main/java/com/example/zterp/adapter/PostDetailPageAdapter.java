package com.example.zterp.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 职位详情 ViewPager Adapter
 */
public class PostDetailPageAdapter extends FragmentPagerAdapter {
    /**
     * Titles and fragments are built by the caller and paired by index. The fragment list sets the
     * page count, so there must be at least as many titles as fragments.
     */
    private List<String> mTitle;
    private List<Fragment> mFragment;

    public PostDetailPageAdapter(FragmentManager fm, List<String> title, List<Fragment> fragment) {
        super(fm);
        this.mTitle = title;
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

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle.get(position);
    }
}
