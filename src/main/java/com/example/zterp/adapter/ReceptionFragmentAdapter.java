/*
 * Pager adapter whose page count and tab titles come from the title list. Each page is a
 * ReceptionListFragment built from its own position and the one notification id given to the
 * constructor.
 */
package com.example.zterp.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.zterp.fragment.ReceptionListFragment;

import java.util.List;

public class ReceptionFragmentAdapter extends FragmentPagerAdapter {
    private List<String> mTitle;
    private String notificationId;  // 推送消息id

    public ReceptionFragmentAdapter(FragmentManager fm,List<String> mTitle,String notificationId) {
        super(fm);
        this.mTitle = mTitle;
        this.notificationId = notificationId;
    }

    @Override
    public Fragment getItem(int position) {
        // The position tells the fragment which tab it belongs to. notificationId is the same for
        // every page.
        return ReceptionListFragment.newInstance(position,notificationId);
    }

    @Override
    public int getCount() {
        // The title list fixes the page count, so it needs one entry per page. An empty list gives
        // no pages.
        return mTitle.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle.get(position);
    }
}
