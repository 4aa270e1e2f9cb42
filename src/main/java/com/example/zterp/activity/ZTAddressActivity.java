/*
 * Shows a searchable list of store addresses and opens the detail screen for a tapped store.
 * onCreate binds the views, attaches the adapter to the mData list, loads the list, then registers
 * listeners. A search action on the keyboard stores the typed text in searchValue and sends the
 * request again with it as "content". Each response replaces the adapter's rows through updateRes,
 * and tapping a row passes that row's storeId to ZTAddressDetailActivity.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.example.zterp.adapter.ZTAddressAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ZTAddressModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 门店地址列表
public class ZTAddressActivity extends BaseActivity {

    @BindView(R.id.ztAddress_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.ztAddress_search_edit)
    EditText mSearchEdit; // 搜索
    @BindView(R.id.ztAddress_list_view)
    ListView mListView; // 列表

    /**
     * Shared HTTP helper set in initView; setData uses it, which is why initView runs before
     * setData in onCreate.
     */
    private MyxUtilsHttp xUtils;
    /**
     * Handed to the adapter when it is built; later results reach the adapter through updateRes
     * rather than through this list.
     */
    private List<ZTAddressModel.DataBean.ListBean> mData = new ArrayList<>();
    private ZTAddressAdapter addressAdapter;
    /**
     * Null until the first search, so the first load sends "content" with a null value.
     */
    private String searchValue; // 搜索输入的值

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ztaddress);
        // Binding has to come first because initView and setListener use the bound views.
        ButterKnife.bind(this);
        initView(); // 设置
        setData();  // 网络请求
        setListener(); // 监听
    }

    /*
       设置
     */
    private void initView() {
        mTopTitle.setTitleValue("门店地址");
        xUtils = MyxUtilsHttp.getInstance();
        addressAdapter = new ZTAddressAdapter(this, mData, R.layout.item_zt_address);
        mListView.setAdapter(addressAdapter);
    }

    /*
         获取门店列表
    */
    private void setData() {
        Map<String, Object> mMap = new HashMap<>();
        // Holds whatever was last submitted in the search box, or null on the first load.
        mMap.put("content", searchValue);
        xUtils.requestPostHttp(HttpUrl.getInstance().getZTAddressList(), mMap, ZTAddressModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getCancelled(Callback.CancelledException ex) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getDataList(Object object) {
                // The response has already been parsed into the class passed as the third argument
                // above, so the cast matches it.
                ZTAddressModel addressModel = (ZTAddressModel) object;
                List<ZTAddressModel.DataBean.ListBean> mList = addressModel.getData().getList();
                // The new rows replace those shown, so each search result replaces the previous
                // one.
                addressAdapter.updateRes(mList);
            }
        });
    }

    /*
        监听事件
     */
    private void setListener() {
        // 返回事件
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 搜索
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs only when an event object is present and the action is the Enter key
                // (IME_NULL) or the keyboard's search action.
                if (event != null && (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    searchValue = mSearchEdit.getText().toString();
                    setData();
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        // list点击事件
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's current rows, so this is the row that was
                // tapped after the latest search.
                ZTAddressModel.DataBean.ListBean mModel = addressAdapter.getItem(position);
                ZTAddressDetailActivity.actionStart(ZTAddressActivity.this, mModel.getStoreId());
            }
        });
    }

    /*
        页面跳转
     */
    public static void actionStart(Context context) {
        // Opens the list with no extras; the first load is unfiltered.
        context.startActivity(new Intent(context, ZTAddressActivity.class));
    }
}
