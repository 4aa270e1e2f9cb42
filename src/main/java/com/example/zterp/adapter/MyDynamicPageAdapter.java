/*
 * Feeds a ViewPager one MyDynamicFragment per title, built from the page position. The title list
 * fixes both the page count and each tab label.
 */
package com.example.zterp.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.zterp.fragment.MyDynamicFragment;

import java.util.List;

/**
 * 我的动态 ViewPager Adapter
 */
public class MyDynamicPageAdapter extends FragmentPagerAdapter {

    private List<String> mTitle;

    public MyDynamicPageAdapter(FragmentManager fm, List<String> mTitle) {
        super(fm);
        this.mTitle = mTitle;
    }

    @Override
    public Fragment getItem(int position) {
        // The page position goes straight to the fragment factory.
        return MyDynamicFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return mTitle.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // getCount bounds position to mTitle.size(), so the list lookup stays in range.
        return mTitle.get(position);
    }
}
