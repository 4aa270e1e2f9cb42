/*
 * Hosts three statistics pages in a ViewPager linked to a TabLayout. A radio group is visible only
 * while the second tab is selected. A radio change sends a "com.zt.person.order.type" broadcast
 * with type "all" or "new". Showing this fragment again sends "com.zt.invite_info". Views are
 * bound in onCreateView, and onActivityCreated then builds the pager, calls the empty setData and
 * attaches the listeners.
 */
package com.example.zterp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.zterp.R;
import com.example.zterp.adapter.DataViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class DataFragment extends BaseFragment {

    @BindView(R.id.data_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.data_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.data_all_button)
    RadioButton mAllButton;
    @BindView(R.id.data_new_button)
    RadioButton mNewButton;
    @BindView(R.id.data_radio_group)
    RadioGroup mRadioGroup;
    Unbinder unbinder;
    private View inflate;
    private DataViewAdapter viewAdapter;
    private List<Fragment> mFragment = new ArrayList<>();
    private List<String> mTitle = new ArrayList<>();

    /**
     * Public tag constant; nothing in this class reads it.
     */
    public static final String TAG = "DataFragment";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_data, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setData();
        setListener();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // mFragment and mTitle are parallel lists, so their orders must match; index 1,
        // PersonRankFragment, is the tab that shows the radio group.
        mFragment.add(new InviteInfoFragment());
        mFragment.add(new PersonRankFragment());
        mFragment.add(new GroupRankFragment());
        mTitle.add("招聘情况");
        mTitle.add("个人排行");
        mTitle.add("团队排行");

        // Pages are managed through this fragment's child fragment manager.
        viewAdapter = new DataViewAdapter(getChildFragmentManager(), mFragment, mTitle);
        mViewPager.setAdapter(viewAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * 设置监听
     */
    private void setListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 matches the second page added in initView.
                if (tab.getPosition() == 1)
                    mRadioGroup.setVisibility(View.VISIBLE);
                else
                    mRadioGroup.setVisibility(View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                Intent intent = new Intent();
                // If the checked id is neither button, the broadcast is still sent, with no type
                // extra.
                intent.setAction("com.zt.person.order.type");
                switch (i) {
                    case R.id.data_all_button:          //全部
                        intent.putExtra("type", "all");
                        break;
                    case R.id.data_new_button:          //新入
                        intent.putExtra("type", "new");
                        break;
                }
                getActivity().sendBroadcast(intent);
            }
        });
    }

    /**
     * 获取数据
     */
    private void setData() {

    }

    /**
     * MainActivity hides and shows its tabs; when this tab is shown again, InviteInfoFragment
     * reloads its figures on this broadcast.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getActivity().sendBroadcast(new Intent("com.zt.invite_info"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unlike ContractManageFragment, this view is inflated anew on each onCreateView, so
        // bindings are released together with the view.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }
}
