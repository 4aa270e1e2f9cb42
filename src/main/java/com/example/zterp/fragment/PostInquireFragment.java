/*
 * Shows a paged, filterable list of posts. A page-1 request fills the list on creation, on
 * pull-to-refresh and after each filter change, and scrolling to the end appends the next page of
 * 30. The four filter labels (company type, work city, work class, skill requirement) each store a
 * chosen value. Both setData and the load-more listener put these values into the same request
 * map, so a new filter must be added to both. page, total and requestGeneration are shared by the
 * page-1 and load-more callbacks so appended pages stay in order. City choices are fetched once at
 * creation and fill the picker list asynchronously.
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
import com.example.zterp.activity.PostDetailActivity;
import com.example.zterp.activity.SkillLabelActivity;
import com.example.zterp.adapter.PostInquireAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.DetailAreaModel;
import com.example.zterp.model.PostInquireModel;
import com.example.zterp.model.SelectSkillModel;
import com.example.zterp.view.SwipeRefreshView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class PostInquireFragment extends BaseFragment {

    @BindView(R.id.postInquire_companyType_text)
    TextView mCompanyTypeText;
    @BindView(R.id.postInquire_workCity_text)
    TextView mWorkCityText;
    @BindView(R.id.postInquire_workClasses_text)
    TextView mWorkClassesText;
    @BindView(R.id.postInquire_skillRequire_text)
    TextView mSkillRequireText;
    @BindView(R.id.postInquire_list_view)
    ListView mListView;
    @BindView(R.id.postInquire_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;

    /**
     * The root view is kept when the view is destroyed, so a re-created view reuses it along with
     * its rows, filters and listeners; onDestroyView only detaches it from its parent.
     */
    private View inflate;
    /**
     * Set in onCreateView and released in onDestroy; after that the bound view fields are null,
     * which is why the network callbacks check mSwipeRefresh for null.
     */
    Unbinder unbinder;

    private MyxUtilsHttp xUtils;
    private PostInquireAdapter inquireAdapter;
    private List<PostInquireModel.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Last page number requested; load-more raises it before requesting and lowers it again when
     * the request is refused or fails.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;

    private String flag;
    private String searchValue;
    private List<String> postType = new ArrayList<>();
    private List<String> cooperationType = new ArrayList<>();
    private List<String> workClasses = new ArrayList<>();
    private List<String> educationRequire = new ArrayList<>();

    /**
     * Filled from each successful page-1 reply and compared with page as the last page number:
     * with total 3, pages 2 and 3 can be appended. It starts at 0, so any load-more before the
     * first reply is refused.
     */
    private int total;
    /**
     * Each filter keeps the chosen index, which preselects its picker when reopened, and the value
     * sent in requests; the values stay empty strings until a choice is made.
     */
    private int companyTypeIndex = 0;
    private String companyTypeValue = "";
    /**
     * City names appended by getWorkCity; empty until that reply arrives.
     */
    private List<String> workCityFirstList = new ArrayList<>();
    private int workCityFirstIndex = 0;
    private String workCityValue = "";
    private int workClassesIndex = 0;
    private String workClassesValue = "";
    private String skillRequireValue = "";
    /**
     * Skill selections returned by SkillLabelActivity, passed back to it on the next launch so it
     * receives the previous choice.
     */
    private List<SelectSkillModel> selectSkill = new ArrayList<>();

    /**
     * Each list must be Serializable, as an ArrayList is, or the cast throws ClassCastException; a
     * null list passes through as null.
     */
    public static PostInquireFragment newInstance(String flag, String searchValue,
                                                  List<String> postType, List<String> cooperationType,
                                                  List<String> workClasses, List<String> educationRequire) {
        Bundle bundle = new Bundle();
        bundle.putString("flag", flag);
        bundle.putString("searchValue", searchValue);
        bundle.putSerializable("postType", (Serializable) postType);
        bundle.putSerializable("cooperationType", (Serializable) cooperationType);
        bundle.putSerializable("workClasses", (Serializable) workClasses);
        bundle.putSerializable("educationRequire", (Serializable) educationRequire);

        PostInquireFragment postInquireFragment = new PostInquireFragment();
        postInquireFragment.setArguments(bundle);
        return postInquireFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call builds and wires the view; later calls return the cached root with
        // its existing state.
        if (inflate == null) {
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_post_inquire, container, false);
            unbinder = ButterKnife.bind(this, inflate);

            // initView must run before setData and setListener because it creates xUtils and
            // inquireAdapter, which both of them use.
            initView();
            setData();
            setListener();
        }
        return inflate;
    }

    private void initView() {
        flag = getArguments().getString("flag");
        // The "全部" tab is sent as an empty job_category.
        if ("全部".equals(flag))
            flag = "";
        searchValue = getArguments().getString("searchValue");
        postType = (List<String>) getArguments().getSerializable("postType");
        cooperationType = (List<String>) getArguments().getSerializable("cooperationType");
        workClasses = (List<String>) getArguments().getSerializable("workClasses");
        educationRequire = (List<String>) getArguments().getSerializable("educationRequire");

        xUtils = MyxUtilsHttp.getInstance();
        inquireAdapter = new PostInquireAdapter(getActivity(), mData, R.layout.item_post_inquire_fragment);
        mListView.setAdapter(inquireAdapter);
        // 30 is the same value as the pageSize sent with every request.
        mSwipeRefresh.setItemCount(30);

        // The city fetch runs alongside the first list request; its reply only fills the picker
        // list.
        getWorkCity();
    }

    /**
     * Requests page 1 with every current filter and, on success, replaces the rows and resets
     * paging. On failure only the refresh spinner stops, so page, total and the shown rows keep
     * their earlier values.
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("content", searchValue);
        map.put("job_category", flag);
        map.put("type", companyTypeValue);
        map.put("city", workCityValue);
        map.put("post_classes", workClassesValue);
        map.put("postWorkType", skillRequireValue);
        map.put("pageSize", 30);
        xUtils.requestPostHttp((HttpUrl.getInstance()).getPostInquire(), map, PostInquireModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object o) {
                PostInquireModel model = (PostInquireModel) o;
                total = model.getData().getTotal();
                // page is reset and requestGeneration bumped when the reply arrives, not when the
                // request is sent. Example: page 2 is in flight with generation 4; this reply sets
                // page 1 and generation 5, so the page-2 rows are not appended after the new first
                // page.
                page = 1;
                requestGeneration++;
                List<PostInquireModel.DataBean.ListBean> list = model.getData().getList();
                inquireAdapter.updateRes(list);
                // The null check covers replies that arrive after onDestroy released the binding.
                if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getSuccess(String response) {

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
                // page is advanced before the range check and rolled back on every path that does
                // not add rows.
                page += 1;
                // Example: with total 3, page 3 becomes 4 here, so the else branch restores 3 and
                // shows the end-of-list hint.
                if (page <= total) {
                    // Captures the generation this request belongs to; a page-1 reply arriving in
                    // between changes requestGeneration.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();

                    // Keys and values must stay in step with setData so appended pages use the
                    // same filters as page 1.
                    map.put("page", page);
                    map.put("content", searchValue);
                    map.put("job_category", flag);
                    map.put("type", companyTypeValue);
                    map.put("city", workCityValue);
                    map.put("post_classes", workClassesValue);
                    map.put("postWorkType", skillRequireValue);
                    map.put("pageSize", 30);

                    xUtils.requestPostHttp((HttpUrl.getInstance()).getPostInquire(), map, PostInquireModel.class, new HttpInterface() {
                        @Override
                        public void getDataList(Object o) {
                            PostInquireModel model = (PostInquireModel) o;
                            List<PostInquireModel.DataBean.ListBean> list = model.getData().getList();
                            // Rows from a request made before the latest page-1 reply are dropped.
                            if (generation == requestGeneration) {
                                inquireAdapter.addRes(list);
                            }
                            // The loading state is cleared even when the rows were dropped.
                            if (mSwipeRefresh != null) {
                                mSwipeRefresh.setLoading(false);
                            }
                        }

                        @Override
                        public void getSuccess(String response) {

                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            if (mSwipeRefresh != null) {
                                mSwipeRefresh.setLoading(false);
                            }
                            // Roll back only if no page-1 reply has arrived since; after one, page
                            // is already 1, and lowering it would give 0.
                            if (generation == requestGeneration) {
                                page -= 1;
                            }
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }

                    });

                } else {
                    // No request was made, so the loading state is cleared here directly.
                    page -= 1;
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                    mSwipeRefresh.setLoading(false);
                }
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's current rows; the post id is passed on as a
                // string.
                String postId = "" + inquireAdapter.getItem(position).getPostId();
                PostDetailActivity.actionStart(getActivity(), "正常", postId, "");
            }
        });
        inquireAdapter.setViewClickListener(new PostInquireAdapter.OnViewClickListener() {
            @Override
            public void reportClickListener(int position) {
                String id = "" + inquireAdapter.getItem(position).getPostId();
                AdviserApplyActivity.actionStart(getActivity(), id, null);
            }
        });
    }

    /**
     * Handles all four filter labels. The three pickers apply a choice at once through setData,
     * while the skill label goes through SkillLabelActivity and onActivityResult.
     */
    @OnClick({R.id.postInquire_companyType_text, R.id.postInquire_workCity_text, R.id.postInquire_workClasses_text, R.id.postInquire_skillRequire_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.postInquire_companyType_text:
                CommonUtils.newInstance().conditionSelect(getActivity(), MyApplication.companyType, companyTypeIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        // The callback is ignored while the shared type list is empty, where
                        // get(position) would throw.
                        if (MyApplication.companyType.size() != 0) {
                            companyTypeIndex = position;
                            companyTypeValue = MyApplication.companyType.get(position);
                            mCompanyTypeText.setText(companyTypeValue);
                            setData();
                        }
                    }
                });
                break;
            case R.id.postInquire_workCity_text:
                OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // If the picker opens before getWorkCity's reply, the list is empty and
                        // any selection is ignored.
                        if (workCityFirstList.size() != 0) {
                            workCityFirstIndex = options1;
                            workCityValue = workCityFirstList.get(options1);
                            mWorkCityText.setText(workCityValue);
                            setData();
                        }
                    }
                }).build();
                // A new picker is built on each click over the current city list, preselecting the
                // last chosen index.
                pvNoLinkOptions.setPicker(workCityFirstList);
                pvNoLinkOptions.setSelectOptions(workCityFirstIndex);
                pvNoLinkOptions.show();
                break;
            case R.id.postInquire_workClasses_text:
                CommonUtils.newInstance().conditionSelect(getActivity(), MyApplication.workClass, workClassesIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if (MyApplication.workClass.size() != 0) {
                            workClassesIndex = position;
                            workClassesValue = MyApplication.workClass.get(position);
                            mWorkClassesText.setText(workClassesValue);
                            setData();
                        }
                    }
                });
                break;
            case R.id.postInquire_skillRequire_text:
                // Sends the previous selections and selectCount 1; onActivityResult matches the
                // reply by request code 2005.
                Intent intent = new Intent(getContext(), SkillLabelActivity.class);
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
        // Any result other than RESULT_OK leaves the skill filter unchanged; on RESULT_OK the
        // result Intent must be non-null, since its extras are read directly.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2005:
                    String selectContent = data.getStringExtra("selectContent");
                    skillRequireValue = data.getStringExtra("work_type");
                    selectSkill = (List<SelectSkillModel>) data.getSerializableExtra("selectSkill");
                    // An empty selection restores the default label text, while skillRequireValue
                    // takes whatever work_type came back.
                    if (TextUtils.isEmpty(selectContent)) {
                        mSkillRequireText.setText("技能要求");
                    } else {
                        mSkillRequireText.setText(selectContent);
                    }
                    // Reloads from page 1 with the new skill filter.
                    setData();
                    break;
            }
        }
    }

    /**
     * Requests the area list with flag "2" and appends each entry's city to workCityFirstList. It
     * runs once per instance from initView, so the list is filled only once; on error the list
     * stays empty and the city picker ignores selections.
     */
    private void getWorkCity() {
        Map<String, Object> map = new HashMap<>();
        map.put("flag", "2");
        xUtils.requestPostHttp((HttpUrl.getInstance()).getPostAreaList(), map, DetailAreaModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object o) {
                DetailAreaModel model = (DetailAreaModel) o;
                List<DetailAreaModel.DataBean.ListBean> list = model.getData().getList();
                for (int x = 0; x < list.size(); x++) {
                    workCityFirstList.add(list.get(x).getCity());
                }
            }

            @Override
            public void getSuccess(String response) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the cached root so the next onCreateView can attach it to a new container.
        if (inflate != null) {
            ViewGroup parent = (ViewGroup) inflate.getParent();
            parent.removeView(inflate);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bindings are released only when the fragment itself is destroyed, because the cached
        // view outlives onDestroyView.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
