/*
 * Shows a read-only list of one contract's attachments. `initView` reads `contractId` from the
 * launching intent and sets up the adapter. `setData` then posts that id once to the
 * attachment-list endpoint and feeds the returned list to the adapter. Tapping a row passes that
 * row's type and file path to `CommonUtils.showFile`. `actionStart` writes the `"contractId"`
 * extra that `initView` reads, so both must use the same key.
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
import com.example.zterp.adapter.ContractAccessoryAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ContractAccessoryModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * explain   : 合同附件--查看
 */
public class ContractAccessoryActivity extends BaseActivity {
    @BindView(R.id.contractAccessoryWatch_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.contractAccessoryWatch_list_view)
    ListView mListView;

    private ContractAccessoryAdapter accessoryAdapter;
    /**
     * Backing list handed to the adapter at construction; it stays empty until the request's data
     * callback runs.
     */
    private List<ContractAccessoryModel.DataBean.ListBean> mData = new ArrayList<>();
    private MyxUtilsHttp xUtils;
    private String contractId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_accessory2);
        ButterKnife.bind(this);

        // Order matters here: `setData` uses `contractId`, `xUtils` and `accessoryAdapter`, all of
        // which `initView` assigns.
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("查看合同附件");

        // This is null when the activity is started without the extra, and it is put into the
        // request unchanged.
        contractId = getIntent().getStringExtra("contractId");

        xUtils = MyxUtilsHttp.getInstance();
        accessoryAdapter = new ContractAccessoryAdapter(this, mData, R.layout.item_contract_accessory_watch);
        mListView.setAdapter(accessoryAdapter);
    }

    private void setData() {
        Map<String, Object> mapParameter = new HashMap<>();
        mapParameter.put("contractId", contractId);

        // Only the data callback acts; on error or cancel the list keeps its current, initially
        // empty, contents and nothing is shown to the user.
        xUtils.requestPostHttp(HttpUrl.getInstance().getContractAccessoryWatch(), mapParameter, ContractAccessoryModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                ContractAccessoryModel accessoryModel = (ContractAccessoryModel) object;
                List<ContractAccessoryModel.DataBean.ListBean> mList = accessoryModel.getData().getList();
                accessoryAdapter.updateRes(mList);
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

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's model is read back from the adapter by the clicked position, so it
                // reflects what the adapter currently holds.
                ContractAccessoryModel.DataBean.ListBean itemData = accessoryAdapter.getItem(position);
                CommonUtils.newInstance().showFile(ContractAccessoryActivity.this, itemData.getType(), itemData.getFilePath());
            }
        });
    }

    /**
     * Entry point; the extra key here must match the one read in `initView`.
     */
    public static void actionStart(Context mContext, String contractId) {
        Intent intent = new Intent(mContext, ContractAccessoryActivity.class);
        intent.putExtra("contractId", contractId);

        mContext.startActivity(intent);
    }
}
