/*
 * Supplies a fragment-backed page for each title in a list of tab titles, creating
 * MoreNotificationPeopleFragment instances and reusing the same titles as the tab labels.
 */
package com.example.zterp.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.zterp.fragment.MoreNotificationPeopleFragment;

import java.util.List;

public class MoreNotificationPeoplePageAdapter extends FragmentPagerAdapter {

    private List<String> mTitle;

    public MoreNotificationPeoplePageAdapter(FragmentManager fm, List<String> mTitle) {
        super(fm);
        this.mTitle = mTitle;
    }

    @Override
    public Fragment getItem(int position) {
        String title = mTitle.get(position);
        // The first page always gets an empty string and every later page gets its own title, so
        // with titles ["X", "Y"] page 0 receives "" and page 1 receives "Y".
        return MoreNotificationPeopleFragment.newInstance(position == 0 ? "" : title);
    }

    @Override
    public int getCount() {
        // Page count follows the title list exactly, so one title always means one page.
        return mTitle.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle.get(position);
    }

}
