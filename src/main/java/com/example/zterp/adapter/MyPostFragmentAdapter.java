package com.example.zterp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 我的帖子 ViewPager Adapter（帖子/回复）: the pages of DataViewAdapter, with the titles passed first.
 */
public class MyPostFragmentAdapter extends DataViewAdapter {

    public MyPostFragmentAdapter(FragmentManager fm, List<String> title, List<Fragment> fragment) {
        super(fm, fragment, title);
    }
}
