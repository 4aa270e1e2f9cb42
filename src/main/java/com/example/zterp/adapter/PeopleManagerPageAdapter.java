/*
 * Creates one PeopleManagerFragment page for each title in the list and uses the same titles as
 * tab labels.
 */
package com.example.zterp.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.zterp.fragment.PeopleManagerFragment;

import java.util.List;

public class PeopleManagerPageAdapter extends FragmentPagerAdapter{

    /**
     * Sets both the page count and each page's label, so its order is the tab order.
     */
    private List<String> mTitle;

    public PeopleManagerPageAdapter(FragmentManager fm, List<String> mTitle) {
        super(fm);
        this.mTitle = mTitle;

    }

    @Override
    public Fragment getItem(int position) {
        // Later positions pass their own title, so titles A, B, C give the arguments "", "B" and
        // "C".
        String s = mTitle.get(position);
        // the first tab shows all entries, so it passes no filter
        return PeopleManagerFragment.newInstance(position == 0 ? "" : s);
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
