/*
 * Shows a searchable, filterable company list that loads 30 rows per page from the server and
 * opens the company detail screen on a tap. onCreate binds the views, builds the filter groups
 * from the application-wide dictionary and then requests page 1. A pull to refresh, a search key
 * or a confirmed filter all call setData, which fetches page 1 with the current search and filter
 * values and replaces the list. Pulling up asks for the next page and appends it. page and
 * requestGeneration are shared by these two paths so that stale next-page replies are dropped.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.CompanyInquireAllAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CompanyInquireAllModel;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.model.FiltrateModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//企业查询
public class CompanyInquireActivity extends BaseActivity {

    @BindView(R.id.companyInquire_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.companyInquire_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.companyInquire_list_view)
    ListView mListView;
    @BindView(R.id.companyInquire_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;

    //数据加载类
    private MyxUtilsHttp xUtils;
    /**
     * Receives mData at construction; replies reach it only through updateRes, which replaces the
     * rows, and addRes, which appends them, and this class never edits mData itself.
     */
    private CompanyInquireAllAdapter companyInquireAdapter;
    //记录数据的集合
    private List<CompanyInquireAllModel.DataBean.ListBean> mData = new ArrayList<>();
    //记录页数
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    //总页数
    private int totalPage;
    //字典数据集合
    private List<String> companyTypeList = new ArrayList<>(); //公司类型数据
    private List<String> customerLevelList = new ArrayList<>(); //客户等级数据
    //筛选数据集合
    private List<FiltrateModel.DataBean> filtrateData = new ArrayList<>();
    //搜索词，合作类型，公司类型，等级
    private String searchValue, contractTypeValue;
    /**
     * The filter values stay null until the filter dialog first returns; after that, a group with
     * nothing chosen is stored as an empty string, and setData sends them as they are.
     */
    private String companyTypeValue;
    private String levelValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_inquire);
        ButterKnife.bind(this);
        // initView must run before setData because it creates xUtils and the adapter that the
        // reply handler writes into.
        initView();
        setData();
        setListener();
    }

    /**
     * init view components
     */
    private void initView() {
        mTopTitle.setTitleValue("企业查询");
        xUtils = MyxUtilsHttp.getInstance();
        //把数据字典中的列表取出
        if (MyApplication.dictionary != null) {
            //公司类型
            List<DictionaryModel.DataBean.CustomerTypeBean> customerType = MyApplication.dictionary.getCustomerType();
            // Names are copied in dictionary order; a missing dictionary or list leaves the
            // matching filter group with no options.
            if (customerType != null) {
                for (int i = 0; i < customerType.size(); i++) {
                    companyTypeList.add(customerType.get(i).getDictName());
                }
            }
            //客户等级
            List<DictionaryModel.DataBean.CustomerLevelBean> customerLevel = MyApplication.dictionary.getCustomerLevel();
            if (customerLevel != null) {
                for (int i = 0; i < customerLevel.size(); i++) {
                    customerLevelList.add(customerLevel.get(i).getDictName());
                }
            }
        }
        // Runs only after both dictionary lists are filled, since the company type and level
        // groups are built from them.
        setFiltrateData();
        //设置适配器
        companyInquireAdapter = new CompanyInquireAllAdapter(this, mData, R.layout.item_company_inquire);
        //设置适配器
        mListView.setAdapter(companyInquireAdapter);
        //设置滑动加载的一页加载数据量
        mSwipeRefresh.setItemCount(30);
    }

    /**
     * Builds the filter dialog's groups in a fixed order. Contract type comes first and is added
     * only when the dictionary has at least one contract type. Company type and importance level
     * follow and are added even when their lists are empty. The type keys are passed as they
     * stand.
     */
    private void setFiltrateData() {
        FiltrateModel.DataBean data = new FiltrateModel.DataBean();
        List<FiltrateModel.DataBean.ListBean> list = new ArrayList<>();
        //数据字典中有合同类型数据时才添加合同类型筛选
        if (MyApplication.dictionary != null && MyApplication.dictionary.getContractType() != null) {
            List<DictionaryModel.DataBean.ContractTypeBean> contractType = MyApplication.dictionary.getContractType();
            if (contractType != null && contractType.size() != 0) {
                for (int i = 0; i < contractType.size(); i++) {
                    FiltrateModel.DataBean.ListBean listBean = new FiltrateModel.DataBean.ListBean();
                    listBean.setDictName(contractType.get(i).getDictName());
                    list.add(listBean);
                }
                data.setRadio(0);
                data.setList(list);
                data.setHeadName("合同类型");
                data.setType("job_categoryList");
                filtrateData.add(data);
            }
        }
        //设置企业类型筛选数据
        FiltrateModel.DataBean data2 = new FiltrateModel.DataBean();
        List<FiltrateModel.DataBean.ListBean> list2 = new ArrayList<>();
        for (int i = 0; i < companyTypeList.size(); i++) {
            FiltrateModel.DataBean.ListBean listBean = new FiltrateModel.DataBean.ListBean();
            listBean.setDictName(companyTypeList.get(i));
            list2.add(listBean);
        }
        data2.setRadio(0);
        data2.setList(list2);
        data2.setHeadName("企业类型");
        data2.setType("post_typeList");
        filtrateData.add(data2);
        //设置等级筛选数据
        FiltrateModel.DataBean data3 = new FiltrateModel.DataBean();
        List<FiltrateModel.DataBean.ListBean> list3 = new ArrayList<>();
        for (int i = 0; i < customerLevelList.size(); i++) {
            FiltrateModel.DataBean.ListBean listBean = new FiltrateModel.DataBean.ListBean();
            listBean.setDictName(customerLevelList.get(i));
            list3.add(listBean);
        }
        data3.setRadio(0);
        data3.setList(list3);
        data3.setHeadName("重要等级");
        data3.setType("post_classesList");
        filtrateData.add(data3);
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Always asks for page 1, so a refresh, a new search or a new filter restarts paging;
        // before any search or filter the four criteria are null.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 30);
        map.put("customerName", searchValue); //客户名称
        map.put("type", companyTypeValue); //客户类型
        map.put("level", levelValue); //重要等级
        map.put("contractType", contractTypeValue); //合作类型
        xUtils.requestPostHttp(HttpUrl.getInstance().getCompanyInquireList(), map, CompanyInquireAllModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object data) {
                //设置数据源
                totalPage = ((CompanyInquireAllModel) data).getData().getTotal();
                // A refresh or new search that succeeds restarts at page 1 and replaces the list,
                // so the page counter is reset with it.
                page = 1;
                // Invalidates any next-page request still in flight, so its reply cannot append
                // rows fetched with old criteria after this list.
                requestGeneration++;
                List<CompanyInquireAllModel.DataBean.ListBean> list = ((CompanyInquireAllModel) data).getData().getList();
                companyInquireAdapter.updateRes(list);
                //取消加载动画
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            // On failure the list, page and totalPage keep their earlier values; only the refresh
            // spinner is stopped.
            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                //取消加载动画
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    private void setListener() {
        //设置回退按钮监听器
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //设置下拉刷新
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });
        //设置上拉加载
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalPage 3 and page 3, page becomes 4, which exceeds 3. A toast
                // is shown, page goes back to 3 and the loading state is cleared without sending a
                // request.
                page++;
                if (page > totalPage) {
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                    //page减回去，因为没有数据了
                    page--;
                    mSwipeRefresh.setLoading(false);
                    return;
                }
                //请求服务器数据，加载更多数据
                final int generation = requestGeneration;
                Map<String, Object> map = new HashMap<>();
                map.put("page", page);
                map.put("pageSize", 30);
                map.put("customerName", searchValue); //客户名称
                map.put("type", companyTypeValue); //客户类型
                map.put("level", levelValue); //重要等级
                map.put("contractType", contractTypeValue); //合作类型
                xUtils.requestPostHttp(HttpUrl.getInstance().getCompanyInquireList(), map, CompanyInquireAllModel.class, new HttpInterface() {
                    @Override
                    public void getSuccess(String result) {

                    }

                    @Override
                    public void getDataList(Object data) {
                        //设置数据源
                        List<CompanyInquireAllModel.DataBean.ListBean> list = ((CompanyInquireAllModel) data).getData().getList();
                        // A stale reply is dropped rather than appended to the freshly replaced
                        // page-1 list, but the loading state below is still cleared.
                        if (generation == requestGeneration) {
                            companyInquireAdapter.addRes(list);
                        }
                        //加载完毕
                        mSwipeRefresh.setLoading(false);
                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {
                        mSwipeRefresh.setLoading(false);
                        // page is rolled back only for the current generation. After a refresh has
                        // reset page to 1, decrementing for an old failure would leave it at 0,
                        // and the next load would ask for page 1 again and append duplicate rows.
                        if (generation == requestGeneration) {
                            page--;
                        }
                    }
                });
            }
        });
        //设置item的点击事件,进入企业详情界面
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CompanyInquireAllModel.DataBean.ListBean item = companyInquireAdapter.getItem(position);
                // The numeric id is turned into a string by concatenation, and the detail screen
                // is started with an empty second argument.
                String customerId = item.getCustomerId() + "";
                CompanyDetailActivity.actionStart(CompanyInquireActivity.this, customerId, "");
            }
        });
        //设置搜索按钮监听
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts only when a key event comes with the action, so a search action sent
                // without an event is ignored. Returning false leaves the editor's default
                // handling in place.
                if (event != null && (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    //获取文本
                    searchValue = mSearchEdit.getText().toString().trim();
                    setData();
                }
                return false;
            }
        });
    }

    /**
     * Starts this screen with no extras, since it reads nothing from its intent.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, CompanyInquireActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.companyInquire_filtrate_image)
    public void onViewClicked() {
        // The dialog reports one selection list per group. Only the first three are read, as
        // contract type, company type and level, and only the first entry of each is used. An
        // empty selection becomes an empty string, and setData then reloads page 1 with the new
        // values.
        CommonUtils.newInstance().postFiltration(CompanyInquireActivity.this, filtrateData, new CommonUtils.OnFiltrateData() {
            @Override
            public void getFiltrateData(List<String> list, List<String> list2, List<String> list3, List<String> list4, List<String> list5) {
                //分别取出前三个集合中的选择项
                if (list.size() != 0) {
                    contractTypeValue = list.get(0);
                } else {
                    contractTypeValue = "";
                }
                if (list2.size() != 0) {
                    companyTypeValue = list2.get(0);
                } else {
                    companyTypeValue = "";
                }
                if (list3.size() != 0) {
                    levelValue = list3.get(0);
                } else {
                    levelValue = "";
                }
                //请求服务器
                setData();
            }
        });
    }
}
