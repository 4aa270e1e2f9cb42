/*
 * Shows the invoice list fetched from the server and opens InvoiceDetailActivity for a tapped
 * entry. initView sets up the adapter over an empty list. setData posts the request and swaps the
 * reply's list into the adapter, and setListener handles back and item taps.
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
import com.example.zterp.adapter.LookUpInvoiceAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.LookUpInvoiceModel;
import com.example.zterp.model.LookUpInvoiceModel.DataBean.InvoiceListBean;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LookUpInvoiceActivity extends BaseActivity {
    @BindView(R.id.lookUpInvoice_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.lookUpInvoice_list_view)
    ListView mListView;
    private LookUpInvoiceAdapter lookUpInvoiceAdapter;
    private MyxUtilsHttp xUtils;
    /**
     * Empty at start, so the list shows nothing until a reply arrives.
     */
    private List<InvoiceListBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_up_invoice);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }


    private void initView() {
        mTopTitle.setTitleValue("抬头发票");
        xUtils = MyxUtilsHttp.getInstance();
        lookUpInvoiceAdapter = new LookUpInvoiceAdapter(this, mData, R.layout.item_look_up_invoice);
        mListView.setAdapter(lookUpInvoiceAdapter);
    }

    private void setData() {
        // The request is posted with no parameters.
        Map<String,Object> map = new HashMap<>();

        xUtils.requestPostHttp(HttpUrl.getInstance().getInvoiceList(), map, LookUpInvoiceModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String json) {

            }

            @Override
            public void getDataList(Object object) {
                // updateRes gives the adapter the reply's list. A cancel or an error calls
                // neither, so the list stays as it was.
                List<InvoiceListBean> invoiceList = ((LookUpInvoiceModel) object).getData().getInvoiceList();
                lookUpInvoiceAdapter.updateRes(invoiceList);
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
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The item comes from the adapter, so the index matches the row shown after
                // updateRes; the whole bean goes to the detail screen.
                InvoiceListBean item = lookUpInvoiceAdapter.getItem(i);
                InvoiceDetailActivity.actionStart(LookUpInvoiceActivity.this, item);
            }
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LookUpInvoiceActivity.class);
        context.startActivity(intent);
    }

}
