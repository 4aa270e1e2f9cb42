/*
 * Checks gift redemption codes: it shows product records loaded from the server, takes a
 * 15-character code that is typed or scanned with the camera, looks the code up and shows its
 * order details in a dialog. Confirming in the dialog posts the same code to the check endpoint
 * and, on code "0", reloads the list through setData, which swipe-to-refresh also calls. The text
 * watcher is the only trigger for a lookup, so a scanned code reaches setPersonProductDetail by
 * being written into the edit box.
 */
package com.example.zterp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.acker.simplezxing.activity.CaptureActivity;
import com.example.zterp.R;
import com.example.zterp.adapter.ProductConversionAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.PersonProductDetailModel;
import com.example.zterp.model.ProductConversionModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  ================================================
 *  <p>
 *  Describe:小礼品兑换页面
 *  ================================================
 */
public class ProductConversionActivity extends BaseActivity {
    @BindView(R.id.productConversion_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.productConversion_conversion_edit)
    EditText mConversionEdit;
    @BindView(R.id.productConversion_scan_image)
    ImageView mScanImage;
    @BindView(R.id.productConversion_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    @BindView(R.id.productConversion_list_view)
    ListView mListView;
    private MyxUtilsHttp xUtils;
    private ProductConversionAdapter conversionAdapter;//适配器

    /**
     * Given to the adapter when it is created; later lists reach the adapter through updateRes.
     */
    private List<ProductConversionModel.DataBean.ListBean> mData=new ArrayList<>();
    /**
     * Spaces are removed before comparing against this length, for both typed and scanned codes.
     */
    private int codeStandard = 15;//兑换码默认格式为15位
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_conversion);
        ButterKnife.bind(this);
        // initView creates the xUtils and adapter that setData and setListener depend on.
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("校验劵码");
        xUtils=MyxUtilsHttp.getInstance();
        conversionAdapter=new ProductConversionAdapter(ProductConversionActivity.this,mData,R.layout.item_product_conversion);
        mListView.setAdapter(conversionAdapter);
    }

    private void setData() {
        // The list request sends no parameters.
        Map<String,Object> params=new HashMap<>();
        xUtils.requestPostHttp(HttpUrl.getInstance().getPersonProductList(), params, ProductConversionModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object response) {
                List<ProductConversionModel.DataBean.ListBean> list = ((ProductConversionModel) response).getData().getList();
                conversionAdapter.updateRes(list);
                // Refreshing stops when a list arrives or the request fails.
                if (mSwipeRefresh.isRefreshing())
                    mSwipeRefresh.setRefreshing(false);
            }

            @Override
            public void getSuccess(String responseData) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                if (mSwipeRefresh.isRefreshing())
                    mSwipeRefresh.setRefreshing(false);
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
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });
        mConversionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // E.g. "1234 5678 9012 345" becomes 15 digits and starts a lookup, while 14 or 16
                // characters do nothing; any edit that leaves exactly 15 characters, including
                // re-entering the same code, looks it up again.
                String value=s.toString().replaceAll(" ","");
                if (value.length()==codeStandard){
                    setPersonProductDetail(value);
                }
            }
        });
    }

    private void setPersonProductDetail(final String editValue) {
        Map<String,Object> params=new HashMap<>();
        // The space-free code is the key for both this lookup and the later check.
        params.put("checkCode",editValue);
        xUtils.requestPostHttp(HttpUrl.getInstance().getPersonProductDetail(), params, PersonProductDetailModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object response) {
                final PersonProductDetailModel.DataBean.InfoBean bean = ((PersonProductDetailModel) response).getData().getInfo();
                // The keyboard is hidden before the dialog opens over the box.
                CommonUtils.newInstance().hideInput(ProductConversionActivity.this);
                MyShowDialog.getCustomDialog(ProductConversionActivity.this, 0, 0, R.layout.dialog_product_conversion, new MyShowDialog.BottomDialogInterface() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void getLayout(View view, final Dialog dialog) {
                        TextView personNameText=view.findViewById(R.id.dialogPersonProduct_name_text);
                        TextView personPhoneText=view.findViewById(R.id.dialogPersonProduct_phone_text);
                        TextView personAddressText=view.findViewById(R.id.dialogPersonProduct_address_text);
                        ImageView productImage=view.findViewById(R.id.dialogPersonProduct_product_image);
                        TextView productNameText=view.findViewById(R.id.dialogPersonProduct_productName_text);
                        TextView productCountText=view.findViewById(R.id.dialogPersonProduct_count_text);
                        TextView productZtText=view.findViewById(R.id.dialogPersonProduct_zt_text);
                        TextView productPriceText=view.findViewById(R.id.dialogPersonProduct_price_text);
                        TextView productNoText=view.findViewById(R.id.dialogPersonProduct_no_text);
                        TextView timeNoText=view.findViewById(R.id.dialogPersonProduct_time_text);
                        TextView cancelText=view.findViewById(R.id.dialogPersonProduct_cancel_text);
                        TextView sureText=view.findViewById(R.id.dialogPersonProduct_sure_text);

                        personNameText.setText(bean.getConsignee());
                        personPhoneText.setText(bean.getPhone());
                        personAddressText.setText(bean.getSendAddress());
                        if (!TextUtils.isEmpty(bean.getGoodsImg())){
                            // Only the first of the ';'-separated image paths is shown; with no
                            // image the view keeps its layout default.
                            String[] imgStrs=bean.getGoodsImg().split(";");
                            CommonUtils.newInstance().setPicture(imgStrs[0],productImage);
                        }
                        productNameText.setText(bean.getGoodsName());
                        productCountText.setText("数量："+bean.getNum());
                        productZtText.setText(bean.getZtMoney()+"众腾币");
                        productPriceText.setText("￥"+bean.getSellPrice());
                        productNoText.setText(bean.getOddNumber());
                        timeNoText.setText(bean.getCreateTime());

                        cancelText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        sureText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is dismissed before the request, so it closes
                                // whatever the server replies.
                                dialog.dismiss();
                                Map<String,Object> params=new HashMap<>();
                                params.put("checkCode",editValue);
                                xUtils.normalPostHttpNo(HttpUrl.getInstance().getPersonProductCheck(), params, new MyxUtilsHttp.NormalNoInterface() {
                                    @Override
                                    public void getSuccess(String code, String responseData) {
                                        // disposeJson handles the reply whatever the code; the
                                        // list reloads only on "0".
                                        CommonUtils.newInstance().disposeJson(responseData);
                                        if ("0".equals(code)){//成功后重新获取数据
                                            setData();
                                        }
                                    }

                                    @Override
                                    public void getError(Throwable ex, boolean isOnCallback) {

                                    }
                                });
                            }
                        });
                    }
                });
            }

            @Override
            public void getSuccess(String responseData) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    public static void actionStart(Context context){
        Intent intent=new Intent(context,ProductConversionActivity.class);
        context.startActivity(intent);
    }
    @OnClick({ R.id.productConversion_scan_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.productConversion_scan_image://摄像头
                // The scanner opens only when MyApplication.isCamera is set; otherwise a toast
                // says the camera permission is off.
                if (MyApplication.isCamera) {
                    Intent intent = new Intent(ProductConversionActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, CaptureActivity.REQ_CODE);
                } else {
                    ToastUtil.showShort("相机权限未开启");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful replies from the scanner are handled.
        if (resultCode == RESULT_OK && requestCode == CaptureActivity.REQ_CODE) {
            String content = data.getStringExtra("SCAN_RESULT");
            // Rejects a scan that is empty, fails isNumeric, or is not 15 characters once spaces
            // are removed.
            if (TextUtils.isEmpty(content)||!CommonUtils.newInstance().isNumeric(content)||content.replaceAll(" ","").length()!=codeStandard){//判断兑换码是否为数字
                ToastUtil.showShort("劵码格式不正确");
                return;
            }
            // Writing the code fires afterTextChanged, which starts the lookup; the cursor is then
            // moved to the end.
            mConversionEdit.setText(content);
            mConversionEdit.setSelection(content.length());
        }
    }
}
