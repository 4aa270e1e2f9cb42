/*
 * Hosts three notification pages in a ViewPager with a TabLayout above it. onCreateView only
 * inflates the layout and keeps the two views. onActivityCreated then builds the page list and the
 * title list and hands both to a DataViewAdapter, so the views must already exist when initView
 * runs.
 */
package com.example.zterp.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.zterp.R;
import com.example.zterp.adapter.DataViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态---通知：重要通知 / 面试通过 / 待再发布 三页。DynamicFragment 通过 TAG 切换到此页，
 * 并用无参构造器创建它。
 */
public class NotificationFragment extends BaseFragment {
    public static final String TAG = "NotificationFragment";

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private DataViewAdapter viewAdapter;
    /**
     * Page fragments are filled in by initView; mTitle holds the tab label for the page at the
     * same index.
     */
    private List<Fragment> mFragment = new ArrayList<>();
    private List<String> mTitle = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_notification, container, false);
        mTabLayout = (TabLayout) inflate.findViewById(R.id.notification_tab_layout);
        mViewPager = (ViewPager) inflate.findViewById(R.id.notification_view_pager);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // Fragments and titles are paired by index.
        mFragment.add(new ImportantNotificationFragment());
        mFragment.add(new InterviewShowFragment());
        mFragment.add(new RecruitAgainFragment());
        mTitle.add("重要通知");
        mTitle.add("面试通过");
        mTitle.add("待再发布");

        // Pages are managed through this fragment's child fragment manager, so they follow
        // this fragment's lifecycle.
        viewAdapter = new DataViewAdapter(getChildFragmentManager(), mFragment, mTitle);
        mViewPager.setAdapter(viewAdapter);
        // This comes after setAdapter so the tabs can be built from the adapter's pages and
        // titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
