/*
 * Supplies one ContractManageFragment per title to a ViewPager, passing each fragment its tab
 * title and the shared page type. The title list sets both the page count and the tab labels.
 */
package com.example.zterp.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.zterp.fragment.ContractManageFragment;

import java.util.List;

/**
 * Function : 合同管理(全部,即将到期,已到期,终止)
 */

public class ContractManagePageAdapter extends FragmentPagerAdapter {
    private final List<String> mTitle;
    private String pageType;

    public ContractManagePageAdapter(FragmentManager fm, List<String> title, String pageType) {
        super(fm);
        this.mTitle = title;
        this.pageType = pageType;
    }

    /**
     * FragmentPagerAdapter calls this only when the FragmentManager does not already hold a
     * fragment for the position, so each call creates a new fragment.
     */
    @Override
    public Fragment getItem(int position) {
        return ContractManageFragment.newInstance(mTitle.get(position), pageType);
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
