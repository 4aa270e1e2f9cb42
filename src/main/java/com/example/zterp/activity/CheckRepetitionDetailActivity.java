/*
 * Shows the result of a roster duplicate check. The search mode and value arrive as intent extras
 * and are posted to the check endpoint, and the returned people fill a list whose rows open the
 * person detail screen. onCreate must call initView first, because setData's callback and
 * setListener both use the adapter it creates. The adapter is filled only when the asynchronous
 * response arrives.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.CheckRepetitionDetailAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CheckRepetitionDetailModel;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 花名册查重结果：按姓名或身份证号查到的人员，点击“详情”进入人员详情。
 */
public class CheckRepetitionDetailActivity extends BaseActivity {

    @BindView(R.id.checkRepetitionDetail_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.checkRepetitionDetail_list_view)
    ListView mListView;

    private String state;// "0" 按姓名查，"1" 按身份证号查
    private String searchValue;// 查询内容
    /**
     * Backing list handed to the adapter; new results reach the adapter through updateRes, not by
     * editing this list here.
     */
    private List<CheckRepetitionDetailModel.DataBean.ListBean> mData = new ArrayList<>();
    private CheckRepetitionDetailAdapter detailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_repetition_detail);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("查重结果");
        // Both extras come from actionStart; if the activity is started any other way they are
        // null and are posted as they are.
        state = getIntent().getStringExtra("state");
        searchValue = getIntent().getStringExtra("searchValue");
        detailAdapter = new CheckRepetitionDetailAdapter(this, mData, R.layout.item_check_repetition_detail);
        mListView.setAdapter(detailAdapter);
    }

    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("state", state);
        map.put("keyValue", searchValue);
        MyxUtilsHttp.getInstance().requestPostHttp(HttpUrl.getInstance().getCheckRepetition(), map, CheckRepetitionDetailModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {
            }

            @Override
            public void getDataList(Object object) {
                CheckRepetitionDetailModel model = (CheckRepetitionDetailModel) object;
                // The returned list is handed to the adapter as it is.
                detailAdapter.updateRes(model.getData().getList());
                // 没有重复人员时提示服务器的说明
                if (model.getData().getList().isEmpty()) {
                    ToastUtil.showShort(model.getMsg());
                }
            }

            // Failures and cancellations are ignored, so the list keeps what it showed before and
            // no message appears.
            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {
            }
        });
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter calls this without a null check, so it is set before any row can be tapped.
        detailAdapter.setViewClickListener(new CheckRepetitionDetailAdapter.OnViewClickListener() {
            @Override
            public void detailClickListener(int position) {
                // position indexes the adapter's data, so the tapped row's item is read back from
                // the adapter.
                CheckRepetitionDetailModel.DataBean.ListBean item = detailAdapter.getItem(position);
                // String concatenation turns the id into text, whatever its type.
                RepetitionPersonDetailActivity.actionStart(CheckRepetitionDetailActivity.this, "" + item.getRegisterId());
            }
        });
    }

    /**
     * @param state       "0" 按姓名查，"1" 按身份证号查
     * @param searchValue 姓名或身份证号
     */
    public static void actionStart(Context context, String state, String searchValue) {
        // The extra keys must match the ones initView reads: "state" and "searchValue".
        Intent intent = new Intent(context, CheckRepetitionDetailActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("searchValue", searchValue);
        context.startActivity(intent);
    }
}
