/*
 * Shows a paged, searchable list of companies filtered by contract type and by the flag given to
 * newInstance, and routes each row's actions to the detail, settings, advance-record, edit and
 * delete screens. setData fetches page 1 and replaces the adapter contents. It runs on every
 * onResume, pull-to-refresh, search, filter change and successful delete. Load-more requests the
 * next page and appends it. It shares page, total and loadGeneration with setData so that a page
 * requested before a refresh is discarded. The inflated view is cached across view destruction, so
 * initView and setListener run once per fragment instance.
 */
package com.example.zterp.fragment;

import android.app.AlertDialog;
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.zterp.R;
import com.example.zterp.activity.AddCompanyActivity;
import com.example.zterp.activity.AdvanceRecordActivity;
import com.example.zterp.activity.CompanyDetailActivity;
import com.example.zterp.activity.CompanySettingActivity;
import com.example.zterp.adapter.CompanyManageAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyPopupWindow;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CompanyManagerModel;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.model.FiltrateModel;
import com.example.zterp.view.SwipeRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 企业管理---企业管理fragment
 */
public class CompanyManageFragment extends BaseFragment {

    /**
     * These fields are assigned by ButterKnife.bind in onCreateView and stay null before that and
     * after unbind.
     */
    @BindView(R.id.fragmentCompanyManager_search_edit)
    EditText mSearchEdit; // 搜索框

    @BindView(R.id.fragmentCompanyManager_filtrate_image)
    ImageView mFiltrateImage; // 筛选图标

    @BindView(R.id.fragmentCompanyManager_list_view)
    ListView mListView; // 企业列表

    @BindView(R.id.fragmentCompanyManager_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;

    Unbinder unbinder;

    private View inflate;

    /**
     * This is the backing list handed to the adapter in initView; later list changes go through
     * managerAdapter.updateRes and addRes, not through this field.
     */
    private List<CompanyManagerModel.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * These are the filter groups passed to CommonUtils.postFiltration. initView adds exactly one
     * group, so the first id list in the filter callback belongs to it.
     */
    private List<FiltrateModel.DataBean> filtrateData = new ArrayList<>(); // 筛选的数据源
    private CompanyManageAdapter managerAdapter;

    /**
     * Last page requested, starting at 1. setData resets it to 1 once page 1 arrives, and load-more
     * moves it up and rolls it back when the next page is past total or the request fails.
     */
    private int page = 1;
    /**
     * This is the bound that load-more compares page against; it is set from each page-1 response.
     */
    private int total;
    /**
     * This counter goes up on every page-1 response. A load-more request captures it and drops its
     * result if the value has changed, so a refresh that lands mid-request is not mixed with an
     * older page.
     */
    private int loadGeneration;

    private MyxUtilsHttp xUtils;
    /**
     * contractTypeValue and searchValue are null until the first filter or search, and each
     * request sends them as they are.
     */
    private String contractTypeValue; // 合同类型筛选值
    private String searchValue; // 搜索的值
    private String flag; // 存放传递过来的flag

    /**
     * The arguments carry the flag, which initView reads and every list request sends as dataType;
     * a fragment created without this factory has null arguments when initView runs.
     */
    public static CompanyManageFragment newInstance(String flag) {
        Bundle bundle = new Bundle();
        bundle.putString("flag", flag);
        CompanyManageFragment fragment = new CompanyManageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and bound only once. A later onCreateView after onDestroyView
        // returns the same cached view, which onDestroyView detached from its old parent so it can
        // be attached again.
        if (inflate == null) {
            inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_company_manager, container, false);
            unbinder = ButterKnife.bind(this, inflate);
            initView();
            setListener();
        }
        return inflate;
    }

    @Override
    public void onResume() {
        // Page 1 is reloaded each time the fragment resumes, so edits and deletions made in the
        // activities launched from this list show up on return.
        super.onResume();
        setData();
    }

    /**
     * Sets up the adapter and builds the single contract-type filter group from the application
     * dictionary. If the dictionary or its contract types are missing, the group is still added,
     * with an empty option list.
     */
    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();
        flag = getArguments().getString("flag");

        managerAdapter = new CompanyManageAdapter(getContext(), mData, R.layout.item_company_manager);
        mListView.setAdapter(managerAdapter);

        mSwipeRefresh.setItemCount(30);

        FiltrateModel.DataBean dataBean1 = new FiltrateModel.DataBean(); // 合同类型
        List<FiltrateModel.DataBean.ListBean> list1 = new ArrayList<>();
        if (MyApplication.dictionary != null) {
            if (MyApplication.dictionary.getContractType() != null) {
                List<DictionaryModel.DataBean.ContractTypeBean> typeDates = MyApplication.dictionary.getContractType();
                for (int i = 0; i < typeDates.size(); i++) {
                    FiltrateModel.DataBean.ListBean listBean = new FiltrateModel.DataBean.ListBean();
                    // Only the dictionary name is copied into each filter option.
                    listBean.setDictName(typeDates.get(i).getDictName());
                    list1.add(listBean);
                }
            }
        }
        dataBean1.setRadio(0);
        dataBean1.setList(list1);
        dataBean1.setHeadName("合同类型");
        dataBean1.setType("job_categoryList");
        filtrateData.add(dataBean1);
    }

    /**
     * Requests page 1 with the current search text, contract type and flag. On success it records
     * total, resets page to 1 and bumps loadGeneration so that in-flight load-more replies are
     * ignored, then replaces the adapter contents. Success and failure both stop the refresh
     * spinner if it is running, and the null check covers a reply arriving after unbind cleared
     * the view.
     */
    private void setData() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerName", searchValue);
        params.put("page", 1);
        params.put("contractType", contractTypeValue);
        params.put("dataType", flag);
        xUtils.requestPostHttp(HttpUrl.getInstance().getCompanyManager(), params, CompanyManagerModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String json) {
            }

            @Override
            public void getDataList(Object object) {
                CompanyManagerModel model = (CompanyManagerModel) object;
                total = model.getData().getTotal();
                page = 1;
                loadGeneration++;
                List<CompanyManagerModel.DataBean.ListBean> data = model.getData().getList();

                managerAdapter.updateRes(data);
                if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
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
                // The page is advanced first, then either fetched or rolled back. Example: with
                // total 3, page 3 becomes 4, which exceeds 3, so page returns to 3, loading ends
                // and a hint toast shows; with page 1, it becomes 2 and page 2 is requested.
                page++;
                if (page <= total) {
                    // Captured so the reply can tell whether setData has replaced the list since
                    // this request began.
                    final int generation = loadGeneration;
                    Map<String, Object> params = new HashMap<>();
                    params.put("customerName", searchValue);
                    params.put("page", page);
                    params.put("contractType", contractTypeValue);
                    params.put("dataType", flag);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getCompanyManager(), params, CompanyManagerModel.class, new HttpInterface() {
                        @Override
                        public void getSuccess(String json) {

                        }

                        @Override
                        public void getDataList(Object object) {
                            CompanyManagerModel model = (CompanyManagerModel) object;
                            List<CompanyManagerModel.DataBean.ListBean> data = model.getData().getList();

                            // A stale page is dropped, but the loading state is still cleared.
                            if (generation == loadGeneration) {
                                managerAdapter.addRes(data);
                            }
                            if (mSwipeRefresh != null) {
                                mSwipeRefresh.setLoading(false);
                            }
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            if (mSwipeRefresh != null) {
                                mSwipeRefresh.setLoading(false);
                            }
                            // The page is rolled back only if no refresh has reset it meanwhile;
                            // otherwise the decrement would take a freshly reset page 1 down to 0.
                            if (generation == loadGeneration) {
                                page--;
                            }
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }
                    });
                } else {
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_NULL:
                    case EditorInfo.IME_ACTION_SEARCH:
                        // The search runs only when the action arrives with a KeyEvent; an action
                        // without one falls through without searching. Returning false leaves the
                        // event to default handling.
                        if (event != null) {
                            // 执行搜索动作逻辑
                            searchValue = mSearchEdit.getText().toString();
                            setData();
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        // Each callback looks up the row in the adapter by position at click time and passes its
        // customer id to the target activity. The detail screen receives an empty string, "post"
        // or "info" as its third argument, depending on which part of the row was tapped.
        managerAdapter.setViewClickListener(new CompanyManageAdapter.OnViewClickListener() {
            @Override
            public void itemClickListener(int position) {
                String id = "" + managerAdapter.getItem(position).getCustomerId();
                CompanyDetailActivity.actionStart(getContext(), id, "");
            }

            @Override
            public void postClickListener(int position) {
                String id = "" + managerAdapter.getItem(position).getCustomerId();
                CompanyDetailActivity.actionStart(getContext(), id, "post");
            }

            @Override
            public void infoClickListener(int position) {
                String id = "" + managerAdapter.getItem(position).getCustomerId();
                CompanyDetailActivity.actionStart(getContext(), id, "info");
            }

            @Override
            public void settingClickListener(int position) {
                // Passes the row's quota, advance-count and import-day values along with the
                // customer id.
                CompanyManagerModel.DataBean.ListBean listBean = managerAdapter.getItem(position);
                String customerId = listBean.getCustomerId();
                String dayQuota = listBean.getDayQuota();
                String monthQuota = listBean.getMonthQuota();
                String weekAdvanceNum = listBean.getWeekAdvanceNum();
                String monthAdvanceNum = listBean.getMonthAdvanceNum();
                String importDay = listBean.getImportDay();

                CompanySettingActivity.actionStart(getContext(), customerId, dayQuota, monthQuota,
                        weekAdvanceNum, monthAdvanceNum, importDay);
            }

            @Override
            public void recordClickListener(int position) {
                String id = managerAdapter.getItem(position).getCustomerId();
                AdvanceRecordActivity.actionStart(getContext(), id);
            }

            @Override
            public void moreClickListener(int position, TextView view) {
                setMoreOption(position, view);
            }
        });
    }

    // 企业管理更多操作
    private void setMoreOption(final int position, TextView view) {
        MyPopupWindow.setTopPopupWindow(getActivity(), view, 0,
                R.layout.popup_company_more, 0, new MyPopupWindow.OnViewListener() {
                    @Override
                    public void viewListener(View content, PopupWindow popupWindow) {
                        TextView edit = (TextView) content.findViewById(R.id.companyMore_edit_text);
                        edit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String customerId = "" + managerAdapter.getItem(position).getCustomerId();
                                AddCompanyActivity.actionStart(getContext(), customerId);
                            }
                        });

                        TextView delete = (TextView) content.findViewById(R.id.companyMore_delete_text);
                        delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MyShowDialog.chooseDialog(getContext(), "是否删除该企业", new MyShowDialog.SureAndCancelInterface() {
                                    @Override
                                    public void returnSure(AlertDialog show) {
                                        show.dismiss();
                                        final String customerId = managerAdapter.getItem(position).getCustomerId();

                                        Map<String, Object> map = new HashMap<>();
                                        map.put("customerId", customerId);
                                        map.put("delUserName", MyApplication.userName);
                                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getCompanyDelete(), map,
                                                new MyxUtilsHttp.NormalNoInterface() {
                                                    @Override
                                                    public void getSuccess(String code, String json) {
                                                        // The reply JSON goes to disposeJson whatever the
                                                        // code is; only code "0" triggers the reload.
                                                        CommonUtils.newInstance().disposeJson(json);
                                                        if ("0".equals(code)) {
                                                            setData();
                                                        }
                                                    }

                                                    @Override
                                                    public void getError(Throwable ex, boolean isOnCallback) {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void returnCancel(AlertDialog show) {
                                        show.dismiss();
                                    }
                                });
                            }
                        });
                    }
                });
    }

    @OnClick({R.id.fragmentCompanyManager_filtrate_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragmentCompanyManager_filtrate_image:
                // Opens the filter popup over filtrateData. Only the first selected id of the
                // first group is kept as the contract type, and clearing that group stores an
                // empty string rather than null. Any change reloads page 1.
                CommonUtils.newInstance().postFiltration(getActivity(), filtrateData, new CommonUtils.OnFiltrateData() {
                    @Override
                    public void getFiltrateData(List<String> firstId, List<String> secondId, List<String> thirdId, List<String> fourthId, List<String> fifthId) {
                        if (firstId.size() != 0) {
                            contractTypeValue = firstId.get(0);
                        } else {
                            contractTypeValue = "";
                        }
                        setData();
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached view is detached so that the next onCreateView can return it into a new
        // container.
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding waits until onDestroy because the cached view and its bound fields are reused
        // across onDestroyView and onCreateView.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
