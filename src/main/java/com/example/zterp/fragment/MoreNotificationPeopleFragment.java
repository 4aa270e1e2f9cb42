/*
 * Shows a paged, searchable list of people fetched by POST from the people-manager URL, and lets
 * the user tick people into a selection list held statically by MoreNotificationPeopleActivity.
 * setData loads page 1 on pull-to-refresh, on search and on each visibility change, and replaces
 * the rows; the load-more listener appends the next page. Both loads tick rows whose id is already
 * in the shared selection, then recompute the select-all image. Row taps and the select-all button
 * write through judgeIsHaveCurrentData, which keeps the shared list and the count label in step,
 * and the confirm button returns that list to the activity's caller.
 */
package com.example.zterp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.activity.MoreNotificationPeopleActivity;
import com.example.zterp.adapter.MoreNotificationPeopleAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LazyLoadFragment;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.PeopleManagerModel;
import com.example.zterp.view.SwipeRefreshView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class MoreNotificationPeopleFragment extends LazyLoadFragment implements View.OnClickListener{
    ImageView  mSelectPageImage;//全选
    LinearLayout  mSelectPageLinear;//全选按钮
    TextView   mShowAllSelectText;//共选择多少人
    TextView  mSureText;//确定按钮
    EditText  mSearchEdit;//搜索
    SwipeRefreshView mSwipeRefresh;
    ListView   mListView;
    private View inflate;
    private MyxUtilsHttp xUtils;
    /**
     * flag and person_status go out with every request; searchValue stays null until a search
     * runs, and that null is put into the content entry as is.
     */
    private String postId,personJus="manager",searchValue;
    /**
     * page is the last page loaded; total comes from the last successful page-1 reply and bounds
     * load-more.
     */
    private int page=1,total;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    private MoreNotificationPeopleAdapter peopleManagerAdapter;

    /**
     * Starts as the empty list handed to the adapter and is re-read from the adapter after each
     * load, so the select-all loops walk the rows the list shows.
     */
    private List<PeopleManagerModel.DataBean.ListBean> mPageData =new ArrayList<>();
    private String type;

    /**
     * The type argument is read back in initView and sent as person_status.
     */
    public static MoreNotificationPeopleFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        MoreNotificationPeopleFragment fragment = new MoreNotificationPeopleFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once and cached in inflate, so the adapter and listeners are attached
        // only once; later calls return the same view, which onDestroyView detaches from its old
        // parent.
        if (inflate == null) {
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_more_notification_people, container, false);
            mSearchEdit=inflate.findViewById(R.id.moreNotificationPeople_search_edit);
            mSwipeRefresh=inflate.findViewById(R.id.moreNotificationPeople_swipe_refresh);
            mListView=inflate.findViewById(R.id.moreNotificationPeople_list_view);
            mSelectPageImage = inflate.findViewById(R.id.moreNotificationPeople_selectPage_image);
            mSelectPageLinear =inflate.findViewById(R.id.moreNotificationPeople_selectPage_linear);
            mSelectPageLinear.setOnClickListener(this);
            mShowAllSelectText = inflate.findViewById(R.id.moreNotificationPeople_selectAll_text);
            mSureText = inflate.findViewById(R.id.moreNotificationPeople_sure_edit);
            mSureText.setOnClickListener(this);
            initView();
            setListener();

        }
        return inflate;
    }

    private void initView() {
        type = getArguments().getString("type");
        xUtils = MyxUtilsHttp.getInstance();
        // The host must be MoreNotificationPeopleActivity; any other activity makes this cast
        // throw.
        postId=((MoreNotificationPeopleActivity)getActivity()).getPostId();
        peopleManagerAdapter =new MoreNotificationPeopleAdapter(getActivity(), mPageData, R.layout.item_more_notification_people_fragment);
        mListView.setAdapter(peopleManagerAdapter);
        // 30 matches the pageSize sent with each request.
        mSwipeRefresh.setItemCount(30);
    }
    /**
     * Always asks for page 1 with the current search text; on success it resets page, stores total
     * and bumps requestGeneration. On error only the refresh spinner stops, leaving page and rows
     * as they were.
     */
    private void setData(){
        //刷新第一页时
        Map<String,Object> maps = new HashMap();
        maps.put("postId",postId);
        maps.put("flag",personJus);
        maps.put("page",1);
        maps.put("content",searchValue);
        maps.put("person_status",type);
        maps.put("pageSize", 30);
        xUtils.requestPostHttp(HttpUrl.getInstance().getPeopleManager(), maps, PeopleManagerModel.class, new HttpInterface() {

            @Override
            public void getDataList(Object data) {
                PeopleManagerModel peopleManagerModel =((PeopleManagerModel)data);
                total = peopleManagerModel.getData().getTotal();
                page=1;
                requestGeneration++;
                List<PeopleManagerModel.DataBean.ListBean> list = peopleManagerModel.getData().getList();
                // Ticks rows whose id is already in the shared selection before the adapter shows
                // them, so a reload keeps earlier choices visible.
                compareSelectData(list);
                peopleManagerAdapter.updateRes(list);
                mPageData = peopleManagerAdapter.getAllData();
                disposeAllSelect();
                if(mSwipeRefresh.isRefreshing()){
                    mSwipeRefresh.setRefreshing(false);

                }
            }
            @Override
            public void getError(Throwable e, boolean b) {
                if(mSwipeRefresh.isRefreshing()){
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void getSuccess(String result) {
            }

        });
    }
    private void setListener(){
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the check and rolled back when no request is sent; e.g.
                // page 3 with total 3 becomes 4, fails page<=total, shows the hint and returns to
                // 3.
                page++;
                if(page<=total){
                    // Snapshot compared in the reply; if setData succeeded meanwhile, this page
                    // would land after a fresh page 1, so it is dropped.
                    final int generation=requestGeneration;
                    Map<String,Object> maps = new HashMap();
                    maps.put("postId",postId);
                    maps.put("flag",personJus);
                    maps.put("page",page);
                    maps.put("content",searchValue);
                    maps.put("person_status",type);
                    maps.put("pageSize",30);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getPeopleManager(), maps, PeopleManagerModel.class, new HttpInterface() {

                        @Override
                        public void getDataList(Object data) {
                            PeopleManagerModel peopleManagerModel =((PeopleManagerModel)data);
                            List<PeopleManagerModel.DataBean.ListBean> list = peopleManagerModel.getData().getList();
                            compareSelectData(list);
                            if(generation==requestGeneration){
                                peopleManagerAdapter.addRes(list);
                            }
                            // These still run for a dropped reply, recomputing the select-all
                            // image from the current rows and stopping the loading footer.
                            mPageData = peopleManagerAdapter.getAllData();
                            disposeAllSelect();
                            mSwipeRefresh.setLoading(false);
                        }
                        @Override
                        public void getError(Throwable e, boolean b) {
                            mSwipeRefresh.setLoading(false);
                            // The failed page is undone only if no reload reset page in the
                            // meantime; e.g. page 2 fails after a refresh set page to 1, so page
                            // stays 1.
                            if(generation==requestGeneration){
                                page--;
                            }
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {
                        }

                        @Override
                        public void getSuccess(String result) {
                        }


                    });


                }else {
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                    page--;
                    mSwipeRefresh.setLoading(false);
                }
            }

        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only actions that carry a KeyEvent run the search; returning false lets the
                // editor's default handling continue.
                if(event!=null){
                    if(actionId==EditorInfo.IME_ACTION_UNSPECIFIED||actionId==EditorInfo.IME_ACTION_SEARCH){
                        // Kept in searchValue so later load-more pages use the same filter.
                        searchValue=mSearchEdit.getText().toString().trim();
                        setData();
                        CommonUtils.newInstance().hideInput(getActivity());
                    }
                }
                return false;
            }
        });
        peopleManagerAdapter.setViewClickListener(new MoreNotificationPeopleAdapter.OnViewClickListener() {
            @Override
            public void selectClickListener(int postion) {
                PeopleManagerModel.DataBean.ListBean item = peopleManagerAdapter.getItem(postion);
                // Flips the tapped row, syncs it into the shared selection, redraws, then rechecks
                // whether every row is now ticked.
                item.setSelect(!item.isSelect());
                judgeIsHaveCurrentData(item);
                peopleManagerAdapter.notifyDataSetChanged();
                disposeAllSelect();
            }

            @Override
            public void phoneClickListener(int postion) {
                PeopleManagerModel.DataBean.ListBean item = peopleManagerAdapter.getItem(postion);
                String mobile = item.getPhone();
                CommonUtils.newInstance().playPhone(mobile);
            }
        });
    }

    /**
     * 判断当前数据是否在选中的集合中
     */
    private void judgeIsHaveCurrentData(PeopleManagerModel.DataBean.ListBean item) {
        //不包含
        int selectedIndex=-1;
        // Finds the first shared entry with the same id; the item is added only when absent and
        // ticked, and that entry removed only when present and unticked, so calling again with
        // unchanged state leaves the list as is. The count label is refreshed either way.
        for (int i = 0; i < MoreNotificationPeopleActivity.mSelectData.size(); i++) {
            if(item.getId()==MoreNotificationPeopleActivity.mSelectData.get(i).getId()){
                selectedIndex=i;
                break;
            }
        }
        if(selectedIndex==-1){
            if(item.isSelect()){
                MoreNotificationPeopleActivity.mSelectData.add(item);
            }

        }else {
            if(!item.isSelect()){
                MoreNotificationPeopleActivity.mSelectData.remove(selectedIndex);
            }
        }
        mShowAllSelectText.setText("共选中（"+ MoreNotificationPeopleActivity.mSelectData.size()+"人）");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.moreNotificationPeople_selectPage_linear:
                //设置全部选中
                setPageSelect();
                break;
            case R.id.moreNotificationPeople_sure_edit:
                if(MoreNotificationPeopleActivity.mSelectData.size()!=0){
                    Intent intent = new Intent();
                    // The shared list itself is cast to Serializable for the extra; the cast
                    // throws if its runtime type is not Serializable.
                    intent.putExtra("selectData", (Serializable) MoreNotificationPeopleActivity.mSelectData);
                    // The result is set and the activity finished only when at least one person
                    // is selected.
                    MoreNotificationPeopleActivity.context.setResult(Activity.RESULT_OK, intent);
                    MoreNotificationPeopleActivity.context.finish();
                }else {
                    ToastUtil.showShort("请选择人员");
                }
                break;
        }
    }


    private void disposeAllSelect() {
        //判断全部是否都选中
        boolean isAll=true;
        // An empty row list leaves isAll true, so the image shows selected; a single unticked row
        // clears it.
        for (int i = 0; i < mPageData.size(); i++) {
            if(!mPageData.get(i).isSelect()){
                isAll=false;
            }
        }
        if(isAll){
            mSelectPageImage.setSelected(true);
        }else {
            mSelectPageImage.setSelected(false);
        }
    }
    //设置全部选中
    private void setPageSelect() {
        // Reads the image state before it is flipped below: selected means untick every row,
        // unselected means tick every row. Flipping first would invert that choice.
        for (int i = 0; i < mPageData.size(); i++) {
            mPageData.get(i).setSelect(mSelectPageImage.isSelected()?false:true);

        }
        //跟新是否选中
        peopleManagerAdapter.notifyDataSetChanged();
        mSelectPageImage.setSelected(mSelectPageImage.isSelected()?false:true);
        // Each row is then synced, so ticking all adds every missing id and unticking all removes
        // each shown row's entry; entries for rows not shown stay in the shared list.
        for (int i = 0; i < mPageData.size(); i++) {
            judgeIsHaveCurrentData(mPageData.get(i));
        }
    }

    /**
     * Only ever sets select to true, so rows never lose a tick here; unticking goes through
     * judgeIsHaveCurrentData. Cost is selected count times page size.
     */
    private void compareSelectData(List<PeopleManagerModel.DataBean.ListBean> list){
        //某页接口返回数据和已选人对比
        for (int i = 0; i < MoreNotificationPeopleActivity.mSelectData.size(); i++) {
          for(int j=0;j<list.size();j++){
              if(MoreNotificationPeopleActivity.mSelectData.get(i).getId()==list.get(j).getId()){
                  list.get(j).setSelect(true);
              }
          }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (inflate != null) {
            // Removing the cached view from its container lets onCreateView return it again
            // without it still being attached to the old one.
            ViewGroup parent = (ViewGroup) inflate.getParent();
            parent.removeView(inflate);
        }
    }
    /**
     * Left empty; all loading goes through onFragmentVisibleChange.
     */
    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    protected void onFragmentVisibleChange(boolean b) {
            // Reloads page 1 on every visibility change, whether b is true or false, and re-reads
            // the count from the activity's shared list, which this fragment does not own.
            setData();
        mShowAllSelectText.setText("共选中（"+ MoreNotificationPeopleActivity.mSelectData.size()+"人）");


    }


}
