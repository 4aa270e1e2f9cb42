/*
 * Lets the user pick a subordinate from a list loaded from the server for the current user, and
 * returns the choice to the caller. onCreate binds the views, loads the list and wires the
 * listeners. The loaded list is kept in mData, and the search box filters it locally without
 * another request. Tapping a row puts the person's name and id into the result intent and closes
 * the screen, so the caller needs to have started it through actionStart to receive them.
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
import com.example.zterp.adapter.ReportNextPersonAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.WorkReportWhoseModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportNextPersonActivity extends BaseActivity {


    @BindView(R.id.reportNextPerson_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.reportNextPerson_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.reportNextPerson_list_view)
    ListView mListView;

    private MyxUtilsHttp xUtils;
    private ReportNextPersonAdapter personAdapter;
    /**
     * Replaced by the server's user list on load. searchPeople always filters from this full list,
     * not from what is currently shown.
     */
    private List<WorkReportWhoseModel.DataBean.UserListBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_next_person);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("下属人员");

        xUtils = MyxUtilsHttp.getInstance();
        personAdapter = new ReportNextPersonAdapter(this,mData,R.layout.item_next_person);
        mListView.setAdapter(personAdapter);
    }

    /**
     * Posts the logged-in user id taken from MyApplication.userId. Errors and cancellation leave
     * the list as it was.
     */
    private void setData() {

        Map<String, Object> params = new HashMap<>();
        params.put("fromUserId",MyApplication.userId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getWorkReportWhose(), params,
                WorkReportWhoseModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String s) {}

            @Override
            public void getDataList(Object list) {
                WorkReportWhoseModel model = (WorkReportWhoseModel) list;
                // mData is replaced rather than filled, so later searches see exactly this list.
                mData = model.getData().getUserList();
                personAdapter.updateRes(mData);
            }

            @Override
            public void getError(Throwable throwable, boolean b) {}

            @Override
            public void getCancelled(Callback.CancelledException e) {}
        });
    }

    private void setListener() {

        //返回
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //搜索
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
                // Searches only when a KeyEvent is supplied with the unspecified or search action.
                // Returning false keeps the default handling.
                if (event != null){
                    if (i==EditorInfo.IME_ACTION_UNSPECIFIED || i == EditorInfo.IME_ACTION_SEARCH){
                        searchPeople();//模糊匹配查询
                    }
                }
                return false;
            }
        });

        //Item 点击
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The result carries the row's name under "name" and its from-user id under "id".
                String name = personAdapter.getItem(i).getName();
                String id = personAdapter.getItem(i).getFromUserId();
                Intent intent = new Intent();
                intent.putExtra("name",name);
                intent.putExtra("id",id);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * Request code 2059 is returned to the caller's onActivityResult, together with RESULT_OK and
     * the extras set on item click.
     */
    public static void actionStart(Activity context) {
        Intent intent = new Intent(context, ReportNextPersonActivity.class);
        context.startActivityForResult(intent,2059);
    }

    /**
     * 名字模糊匹配人员(去重)
     */
    private void searchPeople(){
        // An empty or blank query restores the full list. Otherwise exact name matches win: if any
        // person's name equals the query, only those people are shown.
        String s = mSearchEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(s)){
            List<WorkReportWhoseModel.DataBean.UserListBean> listBeans = new ArrayList<>();
            //完整匹配
            for (int i = 0; i < mData.size(); i++) {
                if (s.equals(mData.get(i).getName())){
                    listBeans.add(mData.get(i));
                }
            }

            //列表不为空
            if (listBeans.size() != 0){
                personAdapter.updateRes(listBeans);
            }else {//列表为空

                //模糊匹配
                String[] sourceStrArray= s.split("");
                for(int i = 0; i < sourceStrArray.length; i++){
                    for (int j = 0; j < mData.size(); j++) {
                        if (mData.get(j).getName().contains(sourceStrArray[i])){
                            listBeans.add(mData.get(j));
                        }
                    }
                }

                //去重
                for (int i = 0; i < listBeans.size()-1; i++) {
                    for (int j = listBeans.size()-1; j >i ; j--) {
                        if (listBeans.get(j).equals(listBeans.get(i))){
                            listBeans.remove(j);
                        }
                    }
                }

                personAdapter.updateRes(listBeans);
            }

        }else {
            personAdapter.updateRes(mData);
        }
    }
}
