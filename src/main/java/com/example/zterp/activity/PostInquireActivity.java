/*
 * Shows a job search screen in which each tab of a TabLayout is a ViewPager page built by
 * PostInquirePageAdapter from a title list, a search string and four filter lists. Typing a
 * search, applying filters from a dialog or reordering tabs in a bottom dialog all follow the same
 * path: clear the old adapter, build a new one from the current state, and select again the tab
 * that was chosen before. selectCity records recent tab selections so that tab can be found after
 * the rebuild. Tab order changed by dragging is also written to the local LitePal table through
 * saveDataToLocal.
 */
package com.example.zterp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.PostInquirePageAdapter;
import com.example.zterp.adapter.SelectCityAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CityListModel;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.model.FiltrateModel;
import com.example.zterp.model.InquireCityModel;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;
import org.xutils.common.Callback;

public class PostInquireActivity extends BaseActivity
{
    /**
     * Shared HTTP helper taken from MyxUtilsHttp.getInstance() in initView; every request method
     * here needs initView to have run first.
     */
    private MyxUtilsHttp xUtils;
    @BindView(R.id.postInquire_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.postInquire_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.postInquire_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.postInquire_view_pager)
    ViewPager mViewPager;
    private PostInquirePageAdapter pageAdapter;
    /**
     * Tab titles: "全部" first, then one name per dictionary work type. Dragging in the city dialog
     * reorders this list in place.
     */
    private List<String> mTitle = new ArrayList<>();
    /**
     * Names of up to three recent tab selections joined by ";", newest first. It starts as the
     * single name "全部".
     */
    private String selectCity = "全部";
    private SelectCityAdapter mAdapter;
    /**
     * Filter options for the filter dialog. It stays empty until getFiltrationData's request
     * returns data.
     */
    private List<FiltrateModel.DataBean> filtrationData = new ArrayList<>();
    /**
     * Trimmed search text passed to every new page adapter. It starts empty and is replaced only
     * when the search action fires.
     */
    private String searchValue = "";
    private List<String> postType = new ArrayList<>();//岗位类别
    private List<String> cooperationType = new ArrayList<>();//合作方式
    private List<String> workClasses = new ArrayList<>();//工作班次
    private List<String> educationRequire = new ArrayList<>();//学历要求

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_inquire);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * When MyApplication.dictionary or its work type list is null, mTitle holds only "全部", so the
     * pager shows one tab.
     */
    private void initView() {
        mTopTitle.setTitleValue("职位查询");
        xUtils = MyxUtilsHttp.getInstance();
        mTitle.add("全部");
        if (MyApplication.dictionary != null) {
            List<DictionaryModel.DataBean.WorkTypeBean> workType = MyApplication.dictionary.getWorkType();
            if (workType != null) {
                for (int i = 0; i < workType.size(); i++) {
                    mTitle.add(workType.get(i).getDictName());
                }
            }
        }

        // The first adapter gets the empty search text and the four empty filter lists.
        pageAdapter = new PostInquirePageAdapter(getSupportFragmentManager(), mTitle, searchValue, postType, cooperationType, workClasses, educationRequire);
        mViewPager.setAdapter(pageAdapter);

        // setupWithViewPager builds one tab per page title, so the adapter must be set before this
        // call.
        mTabLayout.setupWithViewPager(mViewPager);
        //筛选条件
        getFiltrationData();
    }

    private void setListener() {

        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //监听软键盘回车事件
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The event must be non-null, and the action must be search or IME_NULL, the
                // value a hardware Enter key reports.
                if (event != null && (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL)) {
                    // Keeps the query so later rebuilds from filtering or dragging reuse it.
                    searchValue = mSearchEdit.getText().toString().trim();
                    pageAdapter.clear(mViewPager);
                    List<String> allData = pageAdapter.getAllData();
                    pageAdapter = new PostInquirePageAdapter(getSupportFragmentManager(), allData, searchValue, postType, cooperationType, workClasses, educationRequire);
                    mViewPager.setAdapter(pageAdapter);
                    // Position 1 is the tab chosen before the newest selection, because
                    // onTabSelected puts each new name in front; the adapter swap just above can
                    // itself select a tab.
                    String cityName = selectCity.split(";")[1];
                    for (int i = 0; i < allData.size(); i++) {
                        if (TextUtils.isEmpty(cityName)) {
                            continue;
                        }
                        if (cityName.equals(allData.get(i))) {
                            mTabLayout.getTabAt(i).select();
                        }
                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Puts the new name in front and keeps at most three entries. With "C;B;A" stored,
                // selecting "D" gives "D;C;B;A", which splits into 4 parts and is cut back to
                // "D;C;B".
                selectCity = tab.getText().toString().trim() + ";" +selectCity;
                String[] split = selectCity.split(";");
                if (split.length > 3) {
                    selectCity = split[0] + ";" + split[1] + ";" + split[2];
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

    /**
     * One handler for both images; the generated binding calls it with the clicked view, and the
     * view id chooses the branch.
     */
    @OnClick({R.id.postInquire_filtrate_image, R.id.postInquire_cityMore_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //全部城市分页
            case R.id.postInquire_cityMore_image:
                MyShowDialog.getVariableDialogFromBottom(this, R.layout.dialog_select_city, 500, new MyShowDialog.BottomDialogInterface() {
                    @Override
                    public void getLayout(View contentView, Dialog dialog) {
                        // Copies mTitle as it is when the dialog opens; drags reorder mTitle but
                        // leave this copy as it was.
                        originalData.clear();
                        for(int i = 0; i < mTitle.size(); i++)
                        {
                            originalData.add(mTitle.get(i));
                        }
                        ImageView closeImage = contentView.findViewById(R.id.selectCity_close_image);
                        closeImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        RecyclerView mRecyclerView = contentView.findViewById(R.id.selectCity_recycler_view);
                        // Four columns in a vertical grid. Because the layout manager is a
                        // GridLayoutManager, getMovementFlags allows dragging in all four
                        // directions.
                        mRecyclerView.setLayoutManager(new GridLayoutManager(PostInquireActivity.this, 4, GridLayoutManager.VERTICAL, false));
                        //给RecyclerView添加拖拽、交换事件
                        mItemHelper.attachToRecyclerView(mRecyclerView);
                        // The adapter shares the mTitle list itself and gets mItemHelper, since
                        // long press drag is off and a drag has to be started through the helper.
                        mAdapter = new SelectCityAdapter(PostInquireActivity.this, mTitle, mItemHelper, 0);
                        mRecyclerView.setAdapter(mAdapter);

                        mAdapter.setViewClickListener(new SelectCityAdapter.OnViewClickListener() {
                            @Override
                            public void cityClickListener(int position) {
                                // Maps the clicked name to its current index in mTitle. If the
                                // name is not found, tabIndex stays 0 and the "全部" tab is selected.
                                int i, tabIndex = 0;
                                String name = originalData.get(position);
                                for(i = 0; i < mTitle.size(); i++)
                                {
                                    if(name.equals(mTitle.get(i))){
                                        tabIndex = i;
                                        break;
                                    }
                                }
                                mTabLayout.getTabAt(tabIndex).select();
                                dialog.dismiss();
                            }
                        });

                    }
                });
                break;
            //筛选
            case R.id.postInquire_filtrate_image:
                // The dialog gets the options loaded by getFiltrationData; the callback gets the
                // chosen values as lists.
                CommonUtils.newInstance().postFiltration(this, filtrationData, new CommonUtils.OnFiltrateData() {
                    @Override
                    public void getFiltrateData(List<String> postTypes, List<String> cooperationTypes, List<String> workClassList, List<String> educationList, List<String> extraList) {
                        // These fields are replaced, not changed in place, so adapters built
                        // earlier keep the lists they were given.
                        postType = postTypes;
                        cooperationType = cooperationTypes;
                        workClasses = workClassList;
                        educationRequire = educationList;
                        pageAdapter.clear(mViewPager);
                        List<String> allData = pageAdapter.getAllData();
                        pageAdapter = new PostInquirePageAdapter(getSupportFragmentManager(), allData, searchValue, postType, cooperationTypes, workClassList, educationList);
                        mViewPager.setAdapter(pageAdapter);
                        String cityName = selectCity.split(";")[1];
                        for(int i = 0; i < allData.size(); i++){
                            if (TextUtils.isEmpty(cityName)) {
                                continue;
                            }
                            if(cityName.equals(allData.get(i))){
                                mTabLayout.getTabAt(i).select();
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * Gets the city list from the server with flag "1", replaces mTitle with the result and
     * rebuilds the pager and the tabs from it.
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("flag", "1");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCityList(), map, CityListModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String response) {

            }

            @Override
            public void getDataList(Object model) {
                CityListModel cityListModel = (CityListModel) model;
                // This replaces the list object that mTitle refers to, not its contents.
                mTitle = cityListModel.getData().getList();
                pageAdapter = new PostInquirePageAdapter(getSupportFragmentManager(), mTitle,searchValue,postType,cooperationType,workClasses,educationRequire);
                mViewPager.setAdapter(pageAdapter);

                mTabLayout.setupWithViewPager(mViewPager);
            }

            @Override
            public void getError(Throwable throwable, boolean arg1) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cancelledException) {

            }
        });
    }

    /**
     * Sends an empty request body; on error or cancel filtrationData keeps its earlier value.
     */
    private void getFiltrationData() {
        HashMap<String, Object> map = new HashMap<>();
        xUtils.requestPostHttp(HttpUrl.getInstance().getFiltrationData(), map, FiltrateModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String response) {

            }

            @Override
            public void getDataList(Object model) {
                FiltrateModel filtrateModel = (FiltrateModel) model;
                filtrationData = filtrateModel.getData();
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * 拖拽排序
     */
    private List<String> originalData = new ArrayList<>();
    /**
     * Reorders tabs by drag in the city dialog. onMove changes mTitle step by step, and clearView
     * rebuilds the pager and saves the new order once the drop ends.
     */
    ItemTouchHelper mItemHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            LogUtil.getInstance().w("getMovementFlags()=设置滑动时间和拖拽方向");
            // Swipe flags are 0 for both layouts, so items can only be dragged, never swiped away.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                //允许上下左右的拖动
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            } else {
                //只允许上下拖动
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int from = viewHolder.getAdapterPosition();//要拖动的前位置
            int to = target.getAdapterPosition();//要拖动的后位置
            // Nothing is moved onto position 0, so "全部" stays first. Position 0 can still be the
            // starting point of a drag.
            if(to != 0){
                // 更新数据源，交换from和to位置上的数据
                if (from < to) {
                    // Adjacent swaps move the dragged item and shift the items between one step.
                    // From 1 to 3, swap(1,2) and then swap(2,3) turn [全部,A,B,C] into [全部,B,C,A].
                    for (int i = from; i < to; i++) {
                        Collections.swap(mTitle, i, i + 1);
                    }
                } else {
                    for (int i = from; i > to; i--) {
                        Collections.swap(mTitle, i, i - 1);
                    }
                }
                mAdapter.notifyItemMoved(from, to);
            }
            // Returns true even when the target is position 0 and nothing moved.
            return true;
        }

        /**
         * 拖放完成后恢复item样式，并按新顺序重建分页
         */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            LogUtil.getInstance().w("clearView()=拖放完成以后view被释放的方法");
            final TextView itemTextView = viewHolder.itemView.findViewById(R.id.itemSelectCity_city_text);
            //消除不被点击的颜色
            itemTextView.setTextColor(getResources().getColor(R.color.black_text));
            itemTextView.setBackgroundColor(getResources().getColor(R.color.blue_background));

            // Scales the item back from 110% to 100% around its center, undoing the enlargement
            // started in onSelectedChanged.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.1f, 1.0f, 1.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(250);
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setRepeatCount(0);
            itemTextView.startAnimation(scaleAnimation);
            // Waits 250 ms, the length of the shrink animation, before rebuilding. The Handler is
            // tied to the thread running clearView, the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    List<String> allData = mAdapter.getAllData();
                    pageAdapter.clear(mViewPager);
                    pageAdapter = new PostInquirePageAdapter(getSupportFragmentManager(), allData, searchValue, postType, cooperationType, workClasses, educationRequire);
                    mViewPager.setAdapter(pageAdapter);
                    // As with the search rebuild, index 1 is the tab chosen before the latest
                    // selection.
                    String cityName = selectCity.split(";")[1];
                    for(int i = 0; i < allData.size(); i++){
                        if(TextUtils.isEmpty(cityName)){
                            continue;
                        }
                        if(cityName.equals(allData.get(i))){
                            mTabLayout.getTabAt(i).select();
                        }
                    }
                    // Saves the new order so the table matches the tabs.
                    saveDataToLocal(allData);
                }
            }, 250);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            // Not reached in practice, since getMovementFlags gives no swipe directions.
            LogUtil.getInstance().w("拖拽完成-方向" + i);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            LogUtil.getInstance().w("onSelectedChanged()=选中以后回调的方法");
            // Changes the style only when a drag starts. At the end the state is idle, and
            // clearView restores the style.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                TextView itemTextView = viewHolder.itemView.findViewById(R.id.itemSelectCity_city_text);
                itemTextView.setTextColor(getResources().getColor(R.color.gray_text));
                itemTextView.setBackgroundColor(getResources().getColor(R.color.gray_line));

                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(250);
                scaleAnimation.setFillAfter(true);
                scaleAnimation.setRepeatCount(0);
                itemTextView.startAnimation(scaleAnimation);
            }
        }

        //长按是否启动可拖拽
        @Override
        public boolean isLongPressDragEnabled() {
            LogUtil.getInstance().w("isLongPressDragEnabled()=重写是否允许item被拖拽的方法");
            // Long press does not start a drag; a drag starts only when code calls the helper's
            // startDrag.
            return false;
        }

    });

    /**
     * Starts the screen with no extras; the screen reads all its data itself.
     */
    public static void actionStart(Context context){
        Intent intent = new Intent(context, PostInquireActivity.class);
        context.startActivity(intent);
    }

    //检查城市数据是否有变动
    private void checkCityData(final List<String> mTitle) {
        // The mTitle parameter hides the field, so the caller's list is used. Only the sizes are
        // compared: local 10 and server 12 saves the server list, while the same size with
        // different names saves nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("flag", "1");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCityList(), map, CityListModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String response) {

            }

            @Override
            public void getDataList(Object model) {
                CityListModel cityListModel = (CityListModel) model;
                List<String> cityList = cityListModel.getData().getList();
                int originalSize = mTitle.size();
                int currentSize = cityList.size();
                if (originalSize != currentSize) {
                    saveDataToLocal(cityList);
                    LogUtil.getInstance().e("城市数据改变");
                }
            }

            @Override
            public void getError(Throwable throwable, boolean arg1) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cancelledException) {

            }
        });
    }

    //保存城市数据到本地数据库
    private void saveDataToLocal(List<String> data) {
        // Deletes every stored row first, so afterwards the table holds only the given names in
        // list order. An empty list leaves the table empty.
        LitePal.deleteAll(InquireCityModel.class);
        List<InquireCityModel> cityModelList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            InquireCityModel cityModel = new InquireCityModel();
            cityModel.setCity(data.get(i));
            cityModelList.add(cityModel);
        }
        // Saves the rows in one batch call after the list is built.
        LitePal.saveAll(cityModelList);
    }
}
