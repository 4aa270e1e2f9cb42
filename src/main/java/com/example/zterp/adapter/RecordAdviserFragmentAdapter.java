/*
 * Pager adapter whose tab titles come from the given list. Each page is a
 * ReportRecordAdviserFragment that receives its own position as a string.
 */
package com.example.zterp.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.zterp.fragment.ReportRecordAdviserFragment;

import java.util.List;

public class RecordAdviserFragmentAdapter extends FragmentPagerAdapter {
    private List<String> mTitle;

    public RecordAdviserFragmentAdapter(FragmentManager fm,List<String> mTitle) {
        super(fm);
        this.mTitle = mTitle;
    }

    @Override
    public Fragment getItem(int position) {
        // Concatenation turns the index into text, so page 0 receives "0" and page 2 receives "2".
        return ReportRecordAdviserFragment.newInstance(position + "");
    }

    @Override
    public int getCount() {
        // The page count equals the title count, which keeps getPageTitle within the list.
        return mTitle.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle.get(position);
    }
}
