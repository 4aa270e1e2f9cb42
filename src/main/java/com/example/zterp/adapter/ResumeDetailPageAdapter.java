package com.example.zterp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 简历（人员）详情 ViewPager Adapter: the pages of DataViewAdapter, with the titles passed first.
 */
public class ResumeDetailPageAdapter extends DataViewAdapter {

    public ResumeDetailPageAdapter(FragmentManager fm, List<String> title, List<Fragment> fragment) {
        super(fm, fragment, title);
    }
}
