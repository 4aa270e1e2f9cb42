/*
 * Shows job posts split into city tabs, with the city names taken from the LitePal PostCityModel
 * table when it has rows and from the city-list request otherwise; each list fetched from the
 * server is written back to that table. A bottom dialog shows the same cities in a four-column
 * grid, where a tap selects the matching tab and a drag reorders mTitle through mItemHelper. When
 * a drag ends, the pager is rebuilt from the dialog adapter's list, the earlier-selected city is
 * selected again, and the new order is saved. selectCity keeps a semicolon-joined history of
 * recent tab picks that this rebuild reads.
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
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.zterp.R;
import com.example.zterp.adapter.PostFragmentAdapter;
import com.example.zterp.adapter.SelectCityAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CityListModel;
import com.example.zterp.model.PostCityModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;
import org.xutils.common.Callback;

public class PostFragment extends BaseFragment {
    public static final String TAG = "PostFragment";
    @BindView(R.id.post_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.post_view_pager)
    ViewPager mViewPager;
    private PostFragmentAdapter postFragmentAdapter;
    private MyxUtilsHttp xUtils;
    /**
     * Tab titles shared by the pager adapter, the dialog grid and the drag callback; onMove swaps
     * entries in this list in place, so its order follows the drags.
     */
    private List<String> mTitle = new ArrayList<>();
    private SelectCityAdapter mAdapter;
    Unbinder unbinder;
    /**
     * Newest-first history of selected tab texts joined by ';', seeded with "全部" and cut to three
     * entries in onTabSelected.
     */
    private String selectCity = "全部";
    /**
     * Copy of mTitle taken each time the dialog opens; grid taps are resolved against this copy
     * and then looked up by name in the current mTitle.
     */
    private List<String> originalData = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_post, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The views are bound in onCreateView, so initView and setListener run here, after the tab
        // layout and pager exist.
        initView();
        setListener();
    }

    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();

        // Cached rows take priority: if any exist, the tabs are built at once from them and the
        // server list is checked afterwards; with no rows, no tabs appear until setData's response
        // arrives.
        List<PostCityModel> postCityModelList = LitePal.findAll(PostCityModel.class);
        if (postCityModelList != null && postCityModelList.size() > 0) {
            mTitle.clear();
            for (int i = 0; i < postCityModelList.size(); i++) {
                mTitle.add(postCityModelList.get(i).getCity());
            }

            postFragmentAdapter = new PostFragmentAdapter(getActivity().getSupportFragmentManager(), mTitle);
            mViewPager.setAdapter(postFragmentAdapter);
            mTabLayout.setupWithViewPager(mViewPager);

            // This only refreshes the stored table; the tabs just built stay as they are until
            // initView runs again.
            checkCityData(mTitle);
        } else {
            setData();
        }
    }

    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("flag", "1");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCityList(), map, CityListModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object data) {
                // The response can arrive after the fragment is detached or its views are unbound,
                // and building an adapter then would need a null activity or pager, so the
                // callback returns.
                if (getActivity() == null || mViewPager == null) {
                    return;
                }
                // mTitle is replaced by the response list rather than filled, so later drags swap
                // entries in that list.
                mTitle = ((CityListModel) data).getData().getList();

                postFragmentAdapter = new PostFragmentAdapter(getActivity().getSupportFragmentManager(), mTitle);
                mViewPager.setAdapter(postFragmentAdapter);
                mTabLayout.setupWithViewPager(mViewPager);

                saveDataToLocal(mTitle);
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    private void checkCityData(List<String> localCities) {
        Map<String, Object> map = new HashMap<>();
        map.put("flag", "1");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCityList(), map, CityListModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object object) {
                List<String> serverCities = ((CityListModel) object).getData().getList();
                // Only the counts are compared: local [A, B] against server [A, C] keeps the
                // table, while server [A, B, C] replaces it.
                if (localCities.size() != serverCities.size()) {
                    saveDataToLocal(serverCities);

                    LogUtil.getInstance().e("城市数据改变");
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    private void saveDataToLocal(List<String> data) {
        // The whole table is cleared before inserting, so the rows hold exactly data, in its
        // order; an empty list leaves the table empty, and the next start then falls back to the
        // request.
        LitePal.deleteAll(PostCityModel.class);

        List<PostCityModel> listData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            PostCityModel modelLocal = new PostCityModel();
            modelLocal.setCity(data.get(i));
            listData.add(modelLocal);
        }
        LitePal.saveAll(listData);
    }

    private void setListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //记录最近选中的城市，最新的在前，最多保留三个
                selectCity = tab.getText().toString().trim() + ";" + selectCity;

                // Example: with history "A;全部", selecting C gives "C;A;全部", and then selecting D
                // gives four parts, which are cut to "D;C;A". A city picked again after another
                // appears twice, as in "A;B;A".
                String[] citySplit = selectCity.split(";");
                if (citySplit.length > 3) {
                    selectCity = citySplit[0] + ";" + citySplit[1] + ";" + citySplit[2];
                }
                LogUtil.getInstance().w("城市=" + selectCity);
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
        // Clears the bound fields and the image click listener so that the views can be released.
        if (unbinder != null) unbinder.unbind();
    }

    @OnClick(R.id.post_cityMore_image)
    public void onViewClicked() {
        selectCity();//选择城市
    }

    private void selectCity() {
        MyShowDialog.getVariableDialogFromBottom(getContext(), R.layout.dialog_select_city, 500, new MyShowDialog.BottomDialogInterface() {
            @Override
            public void getLayout(View view, Dialog dialog) {
                // The snapshot is rebuilt on every opening, so it matches mTitle as it is when the
                // dialog appears.
                originalData.clear();
                for (int i = 0; i < mTitle.size(); i++) {
                    originalData.add(mTitle.get(i));
                }

                ImageView imageClose = view.findViewById(R.id.selectCity_close_image);
                imageClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                RecyclerView recyclerView = view.findViewById(R.id.selectCity_recycler_view);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4,
                        GridLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(gridLayoutManager);
                // The shared helper is attached to each new grid and handed to the adapter, and
                // its callbacks use mAdapter, which is replaced every time the dialog opens.
                mItemHelper.attachToRecyclerView(recyclerView);
                mAdapter = new SelectCityAdapter(getActivity(), mTitle, mItemHelper, 0);
                recyclerView.setAdapter(mAdapter);

                mAdapter.setViewClickListener(new SelectCityAdapter.OnViewClickListener() {
                    @Override
                    public void cityClickListener(int position) {
                        // position indexes the snapshot, and the name is then searched in mTitle,
                        // which drags may have reordered: with snapshot [A, B, C] and mTitle [B,
                        // A, C], tapping position 0 finds A at index 1. When no name matches, tab
                        // 0 is selected.
                        String city = originalData.get(position);
                        int finalPosition = 0;
                        for (int i = 0; i < mTitle.size(); i++) {
                            if (city.equals(mTitle.get(i))) {
                                finalPosition = i;
                                break;
                            }
                        }
                        mTabLayout.getTabAt(finalPosition).select();
                        dialog.dismiss();
                    }
                });
            }
        });
    }


    /**
     * Drag handling for the city grid: it keeps mTitle in the same order as the grid, highlights
     * the dragged cell, and rebuilds the pager after a drop.
     */
    ItemTouchHelper mItemHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public boolean isLongPressDragEnabled() {
            LogUtil.getInstance().w("isLongPressDragEnabled()=重写是否允许item被拖拽的方法");
            // Long-press dragging is off, so a drag starts only when startDrag is called on this
            // helper, which is passed to the adapter.
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            LogUtil.getInstance().w("getMovementFlags()=设置滑动时间和拖拽方向");
            // The grid can drag in all four directions, and swiping is disabled everywhere, so
            // swipes never reach onSwiped.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            } else {
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;//上下
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            //得到拖动ViewHolder的position
            int fromPosition = source.getAdapterPosition();
            //得到目标ViewHolder的position
            int toPosition = target.getAdapterPosition();
            // Dropping onto index 0 changes nothing, so the first city keeps its place, and true
            // is returned either way. Moving from 1 to 3 swaps (1,2) and then (2,3), turning [A,
            // B, C, D] into [A, C, D, B], the same shift that notifyItemMoved shows.
            if (toPosition != 0) {
                //更新数据源,移动的逻辑
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(mTitle, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mTitle, i, i - 1);
                    }
                }
                //更新UI
                mAdapter.notifyItemMoved(fromPosition, toPosition);
            }
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            LogUtil.getInstance().w("拖拽完成-方向" + direction);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            //不在闲置状态

            LogUtil.getInstance().w("onSelectedChanged()=选中以后回调的方法");
            // While a cell is dragged, it is recoloured and grows from 1 to 1.1 about its centre
            // over 250 ms, and fillAfter keeps it enlarged.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                //滑动或者拖动的时候高亮显示
                TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.itemSelectCity_city_text);
                textView.setTextColor(getActivity().getResources().getColor(R.color.gray_text));
                textView.setBackgroundColor(getActivity().getResources().getColor(R.color.gray_line));

                ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(250);  //设置动画时间
                scaleAnimation.setFillAfter(true);   //设置保持动画最后的状态
                scaleAnimation.setRepeatCount(0); //设置动画的重复次数
                textView.startAnimation(scaleAnimation);//开始动画
            }
        }


        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            //恢复状态
            LogUtil.getInstance().w("clearView()=拖放完成以后view被释放的方法");
            TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.itemSelectCity_city_text);
            textView.setTextColor(getActivity().getResources().getColor(R.color.black_text));
            textView.setBackgroundColor(getActivity().getResources().getColor(R.color.blue_background));

            // Reverses the enlargement, and fillAfter holds the cell at normal size.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.1f, 1f, 1.1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(250);  //设置动画时间
            scaleAnimation.setFillAfter(true);   //设置保持动画最后的状态
            scaleAnimation.setRepeatCount(0); //设置动画的重复次数
            textView.startAnimation(scaleAnimation);//开始动画


            // The pager rebuild waits 250 ms, the length of the shrink animation, and then runs
            // through a Handler on the thread that called clearView.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    List<String> allData = mAdapter.getAllData();

                    // The old adapter is cleared against the pager before a new adapter for the
                    // reordered list takes its place.
                    postFragmentAdapter.clear(mViewPager);

                    //替换Adapter
                    postFragmentAdapter = new PostFragmentAdapter(getActivity().getSupportFragmentManager(), allData);
                    mViewPager.setAdapter(postFragmentAdapter);
                    // Index 1 is the entry just before the newest in the history, so "C;A;全部"
                    // gives A; the loop selects that city's tab in the new order, and no tab is
                    // selected when no name matches.
                    String previousCity = selectCity.split(";")[1];

                    for (int i = 0; i < allData.size(); i++) {
                        if (!TextUtils.isEmpty(previousCity) && previousCity.equals(allData.get(i))) {
                            mTabLayout.getTabAt(i).select();
                        }
                    }
                    // The table is overwritten with the new order, so the next initView builds the
                    // tabs in the dragged order.
                    saveDataToLocal(allData);
                }
            }, 250);
        }
    });
}
