/*
 * Supplies the pages of a tabbed pager: one WorkInfoFragment per title, each built with its page
 * index and the same user id and work date.
 */
package com.example.zterp.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.zterp.fragment.WorkInfoFragment;

import java.util.List;

public class WorkInfoFragmentAdapter extends FragmentPagerAdapter {

    private List<String> mTitle;
    private String dataUserId;
    private String workDate;

    public WorkInfoFragmentAdapter(FragmentManager fm, List<String> mTitle, String dataUserId, String workDate) {
        super(fm);
        this.mTitle = mTitle;
        this.dataUserId = dataUserId;
        this.workDate = workDate;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a page only when it holds no fragment for that position,
        // so the index tells pages apart while the user id and date stay fixed from construction.
        return WorkInfoFragment.newInstance(position, dataUserId, workDate);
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
