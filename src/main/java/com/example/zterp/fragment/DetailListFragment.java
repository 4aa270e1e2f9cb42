/*
 * Shows a paged list of entries for one city, filtered by company type, work class, work area and
 * skill. Any filter change reloads page 1. onCreateView builds and binds the view once and wires
 * the listeners. onResume then fetches page 1 through setData, unless the user has just come back
 * from a screen this fragment opened. Pull-to-refresh calls setData again, and scrolling to the
 * end requests the next page and appends it; page, total and dataVersion are shared by these two
 * paths so that stale appends are dropped. The area filter relies on the city and district lists
 * that getPostArea fetches.
 */
package com.example.zterp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.zterp.R;
import com.example.zterp.activity.AdviserApplyActivity;
import com.example.zterp.activity.BigPictureActivity;
import com.example.zterp.activity.DetailDetailActivity;
import com.example.zterp.activity.PostDetailActivity;
import com.example.zterp.activity.SkillLabelActivity;
import com.example.zterp.adapter.DetailListAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.DetailAreaModel;
import com.example.zterp.model.DetailListModel;
import com.example.zterp.model.SelectSkillModel;
import com.example.zterp.view.SwipeRefreshView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class DetailListFragment extends BaseFragment {

    @BindView(R.id.detailList_companyType_text)
    TextView mCompanyTypeText;
    @BindView(R.id.detailList_workClass_text)
    TextView mWorkClassText;
    @BindView(R.id.detailList_postArea_text)
    TextView mPostAreaText;
    @BindView(R.id.detailList_skillRequire_text)
    TextView mSkillRequireText;
    @BindView(R.id.detailList_list_view)
    ListView mListView;
    @BindView(R.id.detailList_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    /**
     * Root view kept for the life of the fragment, so the layout is inflated and bound only once;
     * onDestroyView detaches it from its parent so a later onCreateView can return it again.
     */
    private View inflate;
    private DetailListAdapter detailListAdapter;
    /**
     * Given to the adapter when it is built; later loads reach the adapter through updateRes and
     * addRes, not through this field.
     */
    private List<DetailListModel.DataBean.ListBean> mDetailData = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Read from the arguments set by newInstance and sent as the city parameter of every list
     * request.
     */
    private String city;
    private MyxUtilsHttp xUtils;
    /**
     * The last page loaded. setData resets it to 1 once page 1 arrives, and it moves back one
     * whenever a load-more attempt does not succeed.
     */
    private int page = 1;
    /**
     * Raised each time page 1 is loaded, so load-more responses started before it are ignored.
     */
    private int dataVersion = 0;
    /**
     * True by default, and set to false right after opening the detail, post or picture screens,
     * so the next onResume skips one reload and keeps the list and its scroll position. onResume
     * then sets it back to true.
     */
    private boolean isDetailListRefresh = true;
    /**
     * Chosen filter values sent with every list request; each stays null until the user picks one,
     * so the first request sends null for all four.
     */
    private String companyTypeValue;
    private String workClassValue;
    private String postAreaValue;
    private String skillRequireValue;
    /**
     * Taken from the page-1 response and compared with page in onLoadMore; a further page is
     * requested only while the incremented page is at or below this value.
     */
    private int total;
    /**
     * Indexes of the last choices, passed back to the pickers so they open on the current
     * selection; all start at 0.
     */
    private int companyTypeIndex = 0, workClassIndex = 0, postCityIndex = 0, postAreaIndex = 0;
    /**
     * Skills chosen in SkillLabelActivity, sent back to it on the next open so they show as
     * already selected, and replaced by its result.
     */
    private List<SelectSkillModel> selectSkill = new ArrayList<>();
    /**
     * City names, where index i matches index i of postAreaData below, which holds that city's
     * districts; this is the two-level form the area picker takes.
     */
    private List<String> postCityData = new ArrayList<>();
    private List<List<String>> postAreaData = new ArrayList<>();

    /**
     * initView reads the "city" key from these arguments, so the fragment is expected to be
     * created through this method.
     */
    public static DetailListFragment newInstance(String city) {
        Bundle args = new Bundle();
        args.putString("city", city);
        DetailListFragment fragment = new DetailListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a later onCreateView for the same fragment instance, the kept view is returned as is,
        // and binding, initView and setListener are not run again.
        if (inflate == null) {
            inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_detail_list, container, false);
            unbinder = ButterKnife.bind(this, inflate);
            // initView must run before setListener, because setListener registers a listener on
            // the adapter that initView creates.
            initView();
            setListener();
        }
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume and ordinary returns reload page 1; a return from a screen opened by a
        // list click only resets the flag.
        if (isDetailListRefresh) {
            setData();
        } else {
            isDetailListRefresh = true;
        }
    }

    private void initView() {
        city = getArguments().getString("city");
        LogUtil.getInstance().e("下标=" + city);
        xUtils = MyxUtilsHttp.getInstance();
        detailListAdapter = new DetailListAdapter(getActivity(), mDetailData, R.layout.item_detail_list_fragment);
        mListView.setAdapter(detailListAdapter);
        // 30 matches the pageSize sent in every list request.
        mSwipeRefresh.setItemCount(30);

        // Area data is fetched here, before the user opens the area picker; onViewClicked requests
        // it again if the lists are still empty.
        getPostArea();
    }

    /**
     * 从服务器获取城市及其区县列表，供工作区域的二级选择框使用
     */
    private void getPostArea() {
        Map<String, Object> params = new HashMap<>();
        params.put("flag", "2");
        xUtils.requestPostHttp(HttpUrl.getInstance().getPostAreaList(), params, DetailAreaModel.class,
                new HttpInterface() {
                    @Override
                    public void getDataList(Object object) {
                        DetailAreaModel detailAreaModel = (DetailAreaModel) object;
                        List<DetailAreaModel.DataBean.ListBean> list = detailAreaModel.getData().getList();
                        // Earlier results are cleared first, so a repeated request does not fill
                        // the lists twice.
                        postCityData.clear();
                        postAreaData.clear();
                        // Each city at index i gets its districts at index i of postAreaData, so
                        // the picker's two columns line up; for example, two cities with 3 and 5
                        // districts give postCityData of size 2 and inner lists of sizes 3 and 5.
                        for (int i = 0; i < list.size(); i++) {
                            postCityData.add(list.get(i).getCity());
                            List<String> district = list.get(i).getDistrict();
                            List<String> item = new ArrayList<>();
                            for (int j = 0; j < district.size(); j++) {
                                item.add(district.get(j));
                            }
                            postAreaData.add(item);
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

    /**
     * Loads page 1 with the current filter values and replaces the adapter contents with the
     * result. Both the data and error callbacks stop a running refresh spinner; a cancelled
     * request leaves it as it is.
     */
    private void setData() {
        Map<String, Object> params = new HashMap<>();
        params.put("flag", "0");
        params.put("page", 1);
        params.put("city", city);
        params.put("work_type", skillRequireValue);
        params.put("post_classes", workClassValue);
        params.put("customerType", companyTypeValue);
        params.put("postCity", postAreaValue);
        params.put("pageSize", 30);
        xUtils.requestPostHttp(HttpUrl.getInstance().getDynamicList(), params, DetailListModel.class,
                new HttpInterface() {
                    @Override
                    public void getDataList(Object object) {
                        DetailListModel detailListModel = (DetailListModel) object;
                        // page and dataVersion change when the response arrives, not when the
                        // request is sent, so a load-more started before this point still carries
                        // the old version.
                        page = 1;
                        dataVersion++;
                        total = detailListModel.getData().getTotal();
                        List<DetailListModel.DataBean.ListBean> list = detailListModel.getData().getList();
                        detailListAdapter.updateRes(list);
                        // mSwipeRefresh is set to null by unbind, so this check keeps a late
                        // response from touching a released view.
                        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void getSuccess(String result) {

                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {
                        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {

                    }
                });
    }

    private void setListener() {
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page moves forward before the request, so the value sent is the next page: with
                // total 3, scrolling after page 1 asks for page 2, then page 3, and the following
                // attempt takes the else branch.
                page++;
                if (page <= total) {
                    // Captures the list generation this request belongs to, for the checks in both
                    // callbacks.
                    final int version = dataVersion;
                    Map<String, Object> params = new HashMap<>();
                    params.put("flag", "0");
                    params.put("page", page);
                    params.put("city", city);
                    params.put("work_type", skillRequireValue);
                    params.put("post_classes", workClassValue);
                    params.put("customerType", companyTypeValue);
                    params.put("postCity", postAreaValue);
                    params.put("pageSize", 30);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getDynamicList(), params, DetailListModel.class,
                            new HttpInterface() {
                                @Override
                                public void getDataList(Object object) {
                                    DetailListModel detailListModel = (DetailListModel) object;
                                    List<DetailListModel.DataBean.ListBean> list = detailListModel.getData().getList();
                                    // Rows from a request started before a newer page-1 load are
                                    // dropped, because they belong to the list that load replaced.
                                    if (version == dataVersion) {
                                        detailListAdapter.addRes(list);
                                    }
                                    // Loading ends whether or not the rows were appended.
                                    if (mSwipeRefresh != null) {
                                        mSwipeRefresh.setLoading(false);
                                    }
                                }

                                @Override
                                public void getSuccess(String result) {

                                }

                                @Override
                                public void getError(Throwable ex, boolean isOnCallback) {
                                    if (mSwipeRefresh != null) {
                                        mSwipeRefresh.setLoading(false);
                                    }
                                    // page is moved back only if no page-1 load has reset it
                                    // since, so a failed old request does not undo the new count.
                                    if (version == dataVersion) {
                                        page--;
                                    }
                                }

                                @Override
                                public void getCancelled(Callback.CancelledException cex) {

                                }
                            });
                } else {
                    // Past total: undo the increment so page still names the last loaded page,
                    // show the hint and end the loading state.
                    page--;
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                    mSwipeRefresh.setLoading(false);
                }
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Concatenating with "" turns the id into the String that actionStart takes.
                String regulationsId = detailListAdapter.getItem(position).getRegulationsId() + "";
                DetailDetailActivity.actionStart(getActivity(), regulationsId);
                // Set after starting the activity, so coming back from it does not reload page 1.
                isDetailListRefresh = false;
            }
        });
        detailListAdapter.setViewClickListener(new DetailListAdapter.OnViewClickListener() {
            @Override
            public void postClickListener(int position) {
                String postId = detailListAdapter.getItem(position).getPostId();
                PostDetailActivity.actionStart(getActivity(), "正常", postId, "");
                isDetailListRefresh = false;
            }

            @Override
            public void pictureClickListener(int position, List<String> picUrl) {
                BigPictureActivity.actionStart(getActivity(), position, picUrl);
                isDetailListRefresh = false;
            }

            @Override
            public void reportClickListener(int position) {
                String postId = detailListAdapter.getItem(position).getPostId();
                // An empty postId or "0" counts as no linked post, and a hint is shown instead.
                // This listener leaves isDetailListRefresh as it is, so coming back from the apply
                // screen reloads page 1.
                if (!TextUtils.isEmpty(postId) && !"0".equals(postId)) {
                    AdviserApplyActivity.actionStart(getActivity(), postId, null);
                } else {
                    ToastUtil.showShort("该简章未关联职位");
                }
            }
        });
    }

    /**
     * Each filter choice is stored, shown on its label and followed by a page-1 reload through
     * setData; the skill filter does this later, in onActivityResult.
     */
    @OnClick({R.id.detailList_companyType_text, R.id.detailList_workClass_text, R.id.detailList_postArea_text, R.id.detailList_skillRequire_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /*公司类型*/
            case R.id.detailList_companyType_text:
                CommonUtils.newInstance().conditionSelect(getActivity(), MyApplication.companyType, companyTypeIndex,
                        new CommonUtils.OnConditionInterface() {
                            @Override
                            public void contentListener(int position) {
                                // The size check keeps get(position) from running on an empty
                                // option list.
                                if (MyApplication.companyType.size() != 0) {
                                    companyTypeIndex = position;
                                    companyTypeValue = MyApplication.companyType.get(position);
                                    mCompanyTypeText.setText(companyTypeValue);
                                    setData();
                                }
                            }
                        });
                break;
            /*班制班级*/
            case R.id.detailList_workClass_text:
                CommonUtils.newInstance().conditionSelect(getActivity(), MyApplication.workClass, workClassIndex,
                        new CommonUtils.OnConditionInterface() {
                            @Override
                            public void contentListener(int position) {
                                if (MyApplication.workClass.size() != 0) {
                                    workClassIndex = position;
                                    workClassValue = MyApplication.workClass.get(position);
                                    mWorkClassText.setText(workClassValue);
                                    setData();
                                }
                            }
                        });
                break;
            /*工作区位*/
            case R.id.detailList_postArea_text:
                // The picker needs the city list loaded by getPostArea. Until that arrives, a hint
                // is shown and the list is requested again.
                if (postCityData.size() != 0) {
                    OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 picks a city and option2 a district within it; for example,
                            // 1 and 2 take postAreaData.get(1).get(2). Only the district name is
                            // stored and sent as postCity.
                            if (postAreaData.size() != 0) {
                                postCityIndex = options1;
                                postAreaIndex = option2;
                                postAreaValue = postAreaData.get(options1).get(option2);
                                mPostAreaText.setText(postAreaValue);
                                setData();
                            }
                        }
                    }).build();
                    pickerView.setPicker(postCityData, postAreaData);
                    // Opens on the last chosen city and district, which are 0 and 0 at first.
                    pickerView.setSelectOptions(postCityIndex, postAreaIndex);
                    pickerView.show();
                } else {
                    getPostArea();
                    ToastUtil.showShort("暂无数据");
                }
                break;
            /*技能要求*/
            case R.id.detailList_skillRequire_text:
                Intent intent = new Intent(getContext(), SkillLabelActivity.class);
                // The current skills go to SkillLabelActivity as a Serializable list with
                // selectCount 1; its reply returns to onActivityResult under request code 2005.
                intent.putExtra("selectSkill", (Serializable) selectSkill);
                intent.putExtra("selectCount", 1);
                intent.putExtra("params", "");
                startActivityForResult(intent, 2005);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the result is RESULT_OK, data is expected to carry the selectContent, work_type and
        // selectSkill extras read below.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2005:
                    String selectContent = data.getStringExtra("selectContent");
                    skillRequireValue = data.getStringExtra("work_type");
                    selectSkill = (List<SelectSkillModel>) data.getSerializableExtra("selectSkill");
                    // An empty selection puts the placeholder label back, while skillRequireValue
                    // still takes whatever work_type came back.
                    if (TextUtils.isEmpty(selectContent)) {
                        mSkillRequireText.setText("技能要求");
                    } else {
                        mSkillRequireText.setText(selectContent);
                    }
                    setData();
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the kept root view from its old container so that onCreateView can return it
        // again.
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings are released only when the fragment is destroyed, not when its view is, because
        // the same view is kept and reused.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
