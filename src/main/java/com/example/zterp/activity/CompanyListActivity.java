/*
 * Lets the user pick a company from the full company list, fetched in one request with no paging,
 * and filters that list locally as the user searches. What a tap does depends on the type extra
 * set by actionStart: for back it returns the id and name as the activity result, and for goon it
 * opens the skill label screen with them. mData keeps the last server list so that a cleared
 * search can restore it. Search results go to the adapter without changing mData.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.CompanyInquireAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CompanyInquireModel;
import com.example.zterp.model.SelectSkillModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//选择企业
public class CompanyListActivity extends BaseActivity {

    @BindView(R.id.companyList_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.companyList_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.companyList_list_view)
    ListView mListView;

    //数据加载类
    private MyxUtilsHttp xUtils;
    private CompanyInquireAdapter companyInquireAdapter;
    //记录数据的集合
    private List<CompanyInquireModel.DataBean.CompanyOptionsBean> mData = new ArrayList<>();

    //接收传递过来的类型
    private String type; //如果是back，则返回上一个页面，如果是goon，则跳入技能标签界面

    /**
     * Passed to the skill label screen; nothing in this class adds to it, so it is always empty
     * here.
     */
    private List<SelectSkillModel> selectSkill = new ArrayList<>(); //保存提交的数据
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_list);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    /**
     * init view components
     */
    private void initView() {
        mTopTitle.setTitleValue("选择企业");
        xUtils = MyxUtilsHttp.getInstance();
        type = getIntent().getStringExtra("type");
        //设置适配器
        companyInquireAdapter = new CompanyInquireAdapter(this, mData, R.layout.item_company_inquire, "选择");
        //设置适配器
        mListView.setAdapter(companyInquireAdapter);
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Sends no parameters, so the whole company list comes back in one reply; a failure leaves
        // the current list as it was.
        HashMap<String, Object> map = new HashMap<>();
        xUtils.requestPostHttp(HttpUrl.getInstance().getCompanyList(), map, CompanyInquireModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object data) {
                // Replaces mData with the server list, which searchCompany later filters and
                // restores.
                mData = ((CompanyInquireModel) data).getData().getCompanyOptions();
                //设置数据源
               companyInquireAdapter.updateRes(mData);
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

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

        //设置搜索按钮监听
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    //执行搜索
                    searchCompany();
                }
                return false;
            }
        });
        //设置item的点击事件
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CompanyInquireModel.DataBean.CompanyOptionsBean item = companyInquireAdapter.getItem(position);
                String companyId = item.getCustomer_id() + "";
                String companyName = item.getCustomerName();
                // Any type other than back or goon makes a tap do nothing.
                if ("back".equals(type)) {
                    //设置返回结果
                    Intent intent = new Intent();
                    intent.putExtra("companyId", companyId);
                    intent.putExtra("companyName", companyName);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if ("goon".equals(type)) {
                    //跳入技能标签界面
                    SkillLabelActivity.actionStart(CompanyListActivity.this,selectSkill,99,companyId + "-" + companyName);
                }
            }
        });
    }

    /**
     * An exact name match wins, and only the first company whose name equals the trimmed text is
     * shown. Otherwise the text is split into single characters, and every company whose name
     * contains any of them is collected. A search for ab therefore adds a company named abc once
     * for a and again for b before duplicates are removed.
     */
    private void searchCompany() {
        String trim = mSearchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            //恢复源数据
            companyInquireAdapter.updateRes(mData);
            return;
        }
        //判断有没有全字符符合的公司，有就显示这一个，没有就显示所有包含搜索词的公司
        List<CompanyInquireModel.DataBean.CompanyOptionsBean> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (trim.equals(mData.get(i).getCustomerName())) {
                list.add(mData.get(i));
                break;
            }
        }
        if (list.size() != 0) {
            //说明有正好匹配的公司
            companyInquireAdapter.updateRes(list);
        } else {
            //说明没有全字符符合的公司，则显示所有包含这个字段的公司
            String[] split = trim.split("");
            for (int i = 0; i < split.length; i++) {
                String s = split[i];
                // Skips empty pieces that split may yield, since a name always contains the empty
                // string and every company would match.
                if (s.isEmpty()) {
                    continue;
                }
                for (int j = 0; j < mData.size(); j++) {
                    if (mData.get(j).getCustomerName().contains(s)) {
                        list.add(mData.get(j));
                    }
                }
            }
            //去重
            for (int i = 0; i < list.size() - 1; i++) {
                CompanyInquireModel.DataBean.CompanyOptionsBean companyOptionsBean = list.get(i);
                for (int j = list.size() - 1; j > i; j--) {
                    CompanyInquireModel.DataBean.CompanyOptionsBean companyOptionsBean1 = list.get(j);
                    if (companyOptionsBean1.equals(companyOptionsBean)) {
                        list.remove(j);
                    }
                }

            }

            companyInquireAdapter.updateRes(list);
        }
    }

    /**
     * With type back, the chosen company reaches the caller's onActivityResult under request code
     * 3021 with RESULT_OK.
     */
    public static void actionStart(Activity context, String type) {
        Intent intent = new Intent(context, CompanyListActivity.class);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, 3021);
    }
}
