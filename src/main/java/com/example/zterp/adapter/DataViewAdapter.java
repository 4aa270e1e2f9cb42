/*
 * Pages through a caller-built list of fragments, taking each page's title from the title list at
 * the same index.
 */
package com.example.zterp.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Function : 数据查看fragment适配器
 */

public class DataViewAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragment;
    private List<String> mTitle;

    public DataViewAdapter(FragmentManager fm, List<Fragment> fragment, List<String> title) {
        super(fm);
        this.mFragment = fragment;
        this.mTitle = title;
    }

    @Override
    public Fragment getItem(int position) {

        return mFragment.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the fragment list. The title list therefore needs at least as many
        // entries, or getPageTitle throws for the extra positions.
        return mFragment.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle.get(position);
    }
}
