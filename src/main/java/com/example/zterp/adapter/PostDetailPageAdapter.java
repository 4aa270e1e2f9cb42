package com.example.zterp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 职位详情 ViewPager Adapter: the pages of DataViewAdapter, with the titles passed first.
 */
public class PostDetailPageAdapter extends DataViewAdapter {

    public PostDetailPageAdapter(FragmentManager fm, List<String> title, List<Fragment> fragment) {
        super(fm, fragment, title);
    }
}
