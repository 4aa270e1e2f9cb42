/*
 * Lists reminder types fetched from the server and opens RemindTimeActivity for the tapped one.
 * The list is fetched again in every onResume, so it is refreshed each time the screen returns to
 * the foreground, including after RemindTimeActivity closes. Clicks read from mData, which is
 * repointed to the adapter's own list after each load so positions match the rows shown.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.RemindSettingAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.RemindSettingModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RemindSettingActivity extends BaseActivity {
    @BindView(R.id.remindSetting_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.remindSetting_list_view)
    ListView mListView;

    private RemindSettingAdapter settingAdapter;
    /**
     * After the first load this points at the adapter's data rather than the initially created
     * list.
     */
    private List<RemindSettingModel.DataBean.ListBean> mData = new ArrayList<>();
    private MyxUtilsHttp xUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_setting);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads in onResume rather than onCreate, so coming back from the time setting screen
        // shows current values.
        setData();
    }

    private void initView() {
        mTopTitle.setTitleValue("提醒设置");
        xUtils = MyxUtilsHttp.getInstance();

        settingAdapter = new RemindSettingAdapter(this, mData, R.layout.item_remind_setting);
        mListView.setAdapter(settingAdapter);
    }

    private void setData() {
        HashMap<String, Object> params = new HashMap<>();
        // Posts with no parameters; the response is parsed into RemindSettingModel, and only the
        // data callback acts on it.
        xUtils.requestPostHttp(HttpUrl.getInstance().getRemindList(), params, RemindSettingModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                List<RemindSettingModel.DataBean.ListBean> listBeanList = ((RemindSettingModel) object).getData().getList();
                settingAdapter.updateRes(listBeanList);
                // Re-reads the adapter's data so that mData.get(position) in the click handler
                // matches the row that was tapped.
                mData = settingAdapter.getAllData();
            }

            @Override
            public void getSuccess(String s) {

            }

            @Override
            public void getError(Throwable throwable, boolean b) {

            }

            @Override
            public void getCancelled(Callback.CancelledException e) {

            }
        });
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RemindSettingModel.DataBean.ListBean bean = mData.get(position);
                String name = bean.getWarnName();
                String type = bean.getWarnType();
                // Concatenating with "" turns the id into the string form that
                // RemindTimeActivity.actionStart takes.
                String warnId = bean.getWarnId() + "";
                RemindTimeActivity.actionStart(RemindSettingActivity.this, name, type, warnId);
            }
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RemindSettingActivity.class);
        context.startActivity(intent);
    }
}
