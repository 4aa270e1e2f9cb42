/*
 * Supplies one CompanyManageFragment page per title string, creating each page with
 * CompanyManageFragment.newInstance and its title. Page count and tab titles come from the same
 * list, so position n maps to the nth title.
 */
package com.example.zterp.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.zterp.fragment.CompanyManageFragment;

import java.util.List;

public class CompanyManagePageAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list is held, not copied, so later changes to it change the count and titles
     * this adapter reports.
     */
    private final List<String> mTitle;

    public CompanyManagePageAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        mTitle = list;
    }

    @Override
    public Fragment getItem(int position) {
        return CompanyManageFragment.newInstance(mTitle.get(position));
    }

    @Override
    public int getCount() {
        return mTitle.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle.get(position);
    }
}
