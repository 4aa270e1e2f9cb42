/*
 * Shows a row of city tabs over a ViewPager and lets the user reorder them by dragging in a bottom
 * dialog. Titles come from the LitePal DetailCityModel table when it has rows, otherwise from a
 * city-list POST whose cities follow the fixed "重点企业" and "今日更新" tabs. Each answer to that request
 * in checkCityData rebuilds the tabs when none exist yet or when the title count changes. Every
 * rebuild from the server or from a drag is saved back through saveDataToLocal. The network
 * callbacks, the tab listener and the drag helper all share mTitle, detailFragmentAdapter and
 * selectCity. initView must run before any request, because it creates xUtils.
 */
package com.example.zterp.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.zterp.R;
import com.example.zterp.adapter.DetailFragmentAdapter;
import com.example.zterp.adapter.SelectCityAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CityListModel;
import com.example.zterp.model.DetailCityModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;
import org.xutils.common.Callback;

public class DetailFragment extends BaseFragment {
    public static final String TAG = "DetailFragment";
    private MyxUtilsHttp xUtils;
    /**
     * Tab titles in display order. saveDataToLocal can point this field at another list, and
     * onMove reorders it in place.
     */
    private List<String> mTitle = new ArrayList<>();
    private DetailFragmentAdapter detailFragmentAdapter;
    /**
     * Recent tab selections, newest first, joined by ';' and capped at three entries by
     * onTabSelected. It starts with "全部" alone.
     */
    private String selectCity = "全部";
    @BindView(R.id.detail_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.detail_view_pager)
    ViewPager mViewPager;
    Unbinder unbinder;

    private SelectCityAdapter mAdapter;

    /**
     * Binds the ButterKnife fields and keeps the returned Unbinder so onDestroyView can release
     * them.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * initView runs before setListener, so tab selections made inside initView happen before the
     * listener exists and are not recorded in selectCity.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setListener();
    }

    /**
     * Sends the city request again on every resume. The tabs are rebuilt only if the server's
     * count differs from the mTitle passed here.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkCityData(mTitle);
    }

    /**
     * With stored rows, the tabs are built at once from the database and then checked against the
     * server. With no rows, only the answers to setCityData's request and the onResume check can
     * build them.
     */
    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();
        List<DetailCityModel> all = LitePal.findAll(DetailCityModel.class);
        if (all != null && all.size() > 0) {
            mTitle.clear();
            for (int i = 0; i < all.size(); i++) {
                mTitle.add(all.get(i).getCity());
            }
            detailFragmentAdapter = new DetailFragmentAdapter(getActivity().getSupportFragmentManager(), mTitle);
            mViewPager.setAdapter(detailFragmentAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
            // 设置全部是默认选项
            for (int i = 0; i < mTitle.size(); i++) {
                if ("全部".equals(mTitle.get(i))) {
                    mTabLayout.getTabAt(i).select();
                    break;
                }
            }
            checkCityData(mTitle);  // 每次加载时都更新城市数据
        } else {
            setCityData();
        }
    }

    // 获取城市列表
    private void setCityData() {
        // This request and the onResume check both send flag=0 to the same URL, so two answers can
        // race to build the first tabs.
        Map<String, Object> map = new HashMap<>();
        map.put("flag", "0");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCityList(), map, CityListModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                // If checkCityData's answer has already built the tabs, this answer is dropped so
                // the tabs are not built twice.
                if (detailFragmentAdapter != null) {
                    return;
                }
                // The two fixed tabs come first, followed by the server's cities in server order.
                // For example, a list of 10 cities gives 12 titles.
                mTitle.add("重点企业");
                mTitle.add("今日更新");
                List<String> list = ((CityListModel) object).getData().getList();
                for (int i = 0; i < list.size(); i++) {
                    mTitle.add(list.get(i));
                }
                detailFragmentAdapter = new DetailFragmentAdapter(getActivity().getSupportFragmentManager(), mTitle);
                mViewPager.setAdapter(detailFragmentAdapter);
                mTabLayout.setupWithViewPager(mViewPager);
                // Half a second later the "全部" tab is selected. Unlike in initView, this happens
                // after setListener, so the selection is also recorded in selectCity.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 设置全部是默认选项
                        for (int i = 0; i < mTitle.size(); i++) {
                            if ("全部".equals(mTitle.get(i))) {
                                mTabLayout.getTabAt(i).select();
                                break;
                            }
                        }
                    }
                }, 500);
                saveDataToLocal(mTitle);
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure the same request is sent again through checkCityData. Its own error
                // handler does nothing, so there is at most one retry.
                checkCityData(mTitle);
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    // 更新城市数据
    private void checkCityData(final List<String> mTitle) {
        // The mTitle parameter hides the field. The list compared below is the one passed at call
        // time, not whatever the field holds when the answer arrives.
        Map<String, Object> map = new HashMap<>();
        map.put("flag", "0");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCityList(), map, CityListModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                // netTitle has the same shape as setCityData's titles, so the two sizes can be
                // compared directly.
                List<String> netTitle = new ArrayList<>();
                netTitle.add("重点企业");
                netTitle.add("今日更新");
                List<String> list = ((CityListModel) object).getData().getList();
                for (int i = 0; i < list.size(); i++) {
                    netTitle.add(list.get(i));
                }
                // 判断本地和网络数据是否一致
                if (detailFragmentAdapter == null || mTitle.size() != netTitle.size()) {
                    if (detailFragmentAdapter != null) {
                        detailFragmentAdapter.clear(mViewPager);
                    }
                    // first is read before the adapter is replaced, so it is true only when no
                    // tabs existed yet.
                    boolean first = detailFragmentAdapter == null;
                    detailFragmentAdapter = new DetailFragmentAdapter(getActivity().getSupportFragmentManager(), netTitle);
                    mViewPager.setAdapter(detailFragmentAdapter);
                    mTabLayout.setupWithViewPager(mViewPager);
                    // The first tabs, when this answers before setCityData, also start on "全部".
                    if (first && netTitle.contains("全部")) {
                        mTabLayout.getTabAt(netTitle.indexOf("全部")).select();
                    }
                    // Saving also makes netTitle the field mTitle.
                    saveDataToLocal(netTitle);
                    LogUtil.getInstance().e("城市数据改变");
                }
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    // 保存数据到本地
    private void saveDataToLocal(List<String> mTitle) {
        // Deletes every stored row first, so afterwards the table holds exactly this list, one row
        // per title. initView reads these rows back as the tabs on the next start.
        LitePal.deleteAll(DetailCityModel.class);
        List<DetailCityModel> list = new ArrayList<>();
        for (int i = 0; i < mTitle.size(); i++) {
            DetailCityModel model = new DetailCityModel();
            model.setCity(mTitle.get(i));
            list.add(model);
        }
        LitePal.saveAll(list);
        // The field now refers to the passed list object itself, so onMove's later swaps act on
        // this same list.
        this.mTitle = mTitle;
    }

    private void setListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: starting from "全部", selecting 北京 gives "北京;全部". After 上海 and 广州 it
                // becomes "广州;上海;北京;全部", which splits into four parts and is cut back to
                // "广州;上海;北京".
                selectCity = tab.getText().toString().trim() + ";" + selectCity;
                String[] split = selectCity.split(";");
                if (split.length > 3) {
                    selectCity = split[0] + ";" + split[1] + ";" + split[2];
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran.
        if (unbinder!=null) {
            unbinder.unbind();
        }
    }

    @OnClick(R.id.detail_cityMore_image)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detail_cityMore_image:
                selectCity();
                break;
        }
    }

    /**
     * Copy of mTitle taken each time the dialog opens. Clicks resolve their position against this
     * copy, not against the list that drags reorder.
     */
    private List<String> originalData = new ArrayList<>();

    /**
     * Positions 0 up to this index are never accepted as drop targets in onMove. The same value is
     * passed to SelectCityAdapter.
     */
    private int moveIndex = 2;

    private void selectCity() {
        // Each opening refreshes originalData, attaches the shared mItemHelper to a new
        // four-column grid, and hands the mTitle list itself to SelectCityAdapter.
        MyShowDialog.getVariableDialogFromBottom(getContext(), R.layout.dialog_select_city, 500, new MyShowDialog.BottomDialogInterface() {
            @Override
            public void getLayout(View view, final Dialog dialog) {
                originalData.clear();
                for (int i = 0; i < mTitle.size(); i++) {
                    originalData.add(mTitle.get(i));
                }
                view.findViewById(R.id.selectCity_close_image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.selectCity_recycler_view);
                mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
                mItemHelper.attachToRecyclerView(mRecyclerView);
                mAdapter = new SelectCityAdapter(getActivity(), mTitle, mItemHelper, moveIndex);
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.setViewClickListener(new SelectCityAdapter.OnViewClickListener() {
                    @Override
                    public void cityClickListener(int position) {
                        // The clicked name is looked up in the current mTitle. If it is not found,
                        // pos stays 0 and the first tab is selected.
                        String city = originalData.get(position);
                        int pos = 0;
                        for (int i = 0; i < mTitle.size(); i++) {
                            if (city.equals(mTitle.get(i))) {
                                pos = i;
                                break;
                            }
                        }
                        mTabLayout.getTabAt(pos).select();
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * A single helper shared by every opening of the dialog. It is attached anew to each dialog's
     * RecyclerView.
     */
    ItemTouchHelper mItemHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            LogUtil.getInstance().w("getMovementFlags()=设置滑动时间和拖拽方向");
            // The dialog's grid allows drags in all four directions, while any other layout allows
            // only up and down. Swipe flags are 0, so items cannot be swiped away.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP |
                        ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            } else {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition();
            final int toPosition = target.getAdapterPosition();
            // Drops on positions 0 to moveIndex are ignored, yet true is still returned. Otherwise
            // the item moves one step at a time. For example, a move from 5 to 3 swaps (5,4) then
            // (4,3), shifting the items between them right by one.
            if (toPosition > moveIndex) {
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(mTitle, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mTitle, i, i - 1);
                    }
                }
                mAdapter.notifyItemMoved(fromPosition, toPosition);
            }
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // With swipe flags of 0 no swipe is expected to reach this; it only logs.
            LogUtil.getInstance().w("拖拽完成-方向" + direction);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            LogUtil.getInstance().w("onSelectedChanged()=选中以后回调的方法");
            // When a drag starts, the text turns gray and grows to 110% around its centre.
            // fillAfter keeps it enlarged until clearView scales it back.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                TextView cityText = viewHolder.itemView.findViewById(R.id.itemSelectCity_city_text);
                cityText.setTextColor(getActivity().getResources().getColor(R.color.gray_text));
                cityText.setBackgroundColor(getActivity().getResources().getColor(R.color.gray_line));
                ScaleAnimation animation = new ScaleAnimation(1, 1.1f, 1, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(250);
                animation.setFillAfter(true);
                animation.setRepeatCount(0);
                cityText.startAnimation(animation);
            }
        }

        @Override
        public boolean isLongPressDragEnabled() {
            LogUtil.getInstance().w("isLongPressDragEnabled()=重写是否允许item被拖拽的方法");
            // Long press does not start drags. They begin only through startDrag on mItemHelper,
            // which is handed to SelectCityAdapter.
            return false;
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            LogUtil.getInstance().w("clearView()=拖放完成以后view被释放的方法");
            // Runs at the end of every drag, even when the order did not change, so the pager
            // below is rebuilt each time.
            TextView cityText = viewHolder.itemView.findViewById(R.id.itemSelectCity_city_text);
            cityText.setTextColor(getActivity().getResources().getColor(R.color.black_text));
            cityText.setBackgroundColor(getActivity().getResources().getColor(R.color.blue_background));
            ScaleAnimation animation = new ScaleAnimation(1.1f, 1, 1.1f, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(250);
            animation.setFillAfter(true);
            animation.setRepeatCount(0);
            cityText.startAnimation(animation);
            // 更新列表
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 250 ms after the drop, the length of the shrink animation, and rebuilds
                    // the pager in the adapter's current order.
                    List<String> strings = mAdapter.getAllData();
                    detailFragmentAdapter.clear(mViewPager);
                    detailFragmentAdapter = new DetailFragmentAdapter(getActivity().getSupportFragmentManager(), strings);
                    mViewPager.setAdapter(detailFragmentAdapter);
                    // Index 1 is the selection before the newest one. If setAdapter has just
                    // caused a tab to be selected, that entry sits at index 0, so this reselects
                    // the tab chosen before the drag. selectCity must hold at least two entries
                    // here.
                    String city = selectCity.split(";")[1];
                    for (int i = 0; i < strings.size(); i++) {
                        if (!TextUtils.isEmpty(city)) {
                            if (city.equals(strings.get(i))) {
                                mTabLayout.getTabAt(i).select();
                            }
                        }
                    }
                    // Stores the new order so the next start shows the tabs this way. It also
                    // makes strings the field mTitle.
                    saveDataToLocal(strings);
                }
            }, 250);
        }
    });
}
