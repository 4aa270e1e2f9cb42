/*
 * Shows one contract's details: onCreate binds the views, reads the contract id from the launching
 * intent, posts it to the contract-detail endpoint and fills the text views from the returned
 * info. The id must arrive under the extra "contractId", which actionStart puts there. The
 * response's info object is kept in item, and the invoice-info click reads that field to fill its
 * dialog, so the dialog can only open after the request has delivered data. The invoice-attachment
 * click needs no loaded data and passes the same id on to ContractAccessoryActivity.
 */
package com.example.zterp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ContractDetailModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * 合同详情
 */

public class ContractDetailActivity extends BaseActivity {
    //标题
    @BindView(R.id.contractDetail_top_title)
    TopTitleView mTopTitle;
    //合同类型
    @BindView(R.id.contractDetail_contractType_text)
    TextView mContractTypeText;
    //公司名称
    @BindView(R.id.contractDetail_companyName_text)
    TextView mCompanyNameText;
    //签署主体
    @BindView(R.id.contractDetail_signMain_text)
    TextView mSignMainText;
    //签署金额
    @BindView(R.id.contractDetail_signPrice_text)
    TextView mSignPriceText;
    //开始日期
    @BindView(R.id.contractDetail_startDate_text)
    TextView mStartDateText;
    //结束日期
    @BindView(R.id.contractDetail_endDate_text)
    TextView mEndDateText;
    //其他约定
    @BindView(R.id.contractDetail_otherContractDate_text)
    TextView mOtherContractDateText;
    //主单位负责人
    @BindView(R.id.contractDetail_personMain_text)
    TextView mPersonMainText;
    //开票类型
    @BindView(R.id.contractDetail_invoiceType_text)
    TextView mInvoiceTypeText;
    //开票项目
    @BindView(R.id.contractDetail_invoiceProject_text)
    TextView mInvoiceProjectText;
    //费用结算方式
    @BindView(R.id.contractDetail_costClose_text)
    TextView mCostCloseText;
    //其它费用承担
    @BindView(R.id.contractDetail_otherCost_text)
    TextView mOtherCostText;

    private MyxUtilsHttp xUtils;
    /**
     * Read from the intent in initView; if the activity is started without the extra this is null,
     * and the null goes into the request map as the contractId parameter.
     */
    private String contractId;
    /**
     * Stays null until getDataList runs; onClick checks it before building the invoice dialog,
     * because the dialog reads three of its fields.
     */
    private ContractDetailModel.DataBean.InfoBean item; //详情数据


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_detail);
        ButterKnife.bind(this);

        // The order matters: setData uses contractId and xUtils, and both are assigned only in
        // initView.
        initView();
        setData();
        setListener();

    }

    private void initView()
    {
        mTopTitle.setTitleValue("合同详情");
        xUtils=MyxUtilsHttp.getInstance();
        contractId=getIntent().getStringExtra("contractId");
    }

    /**
     * 获取数据
     */
    private void setData()
    {
        Map<String,Object> map=new HashMap<>();
        map.put("contractId",contractId);

        // Only getDataList touches the views. On error a message is shown and the screen closes;
        // on cancel nothing is shown, the text views keep their layout values and item stays null.
        xUtils.requestPostHttp(HttpUrl.getInstance().getContractDetail(), map, ContractDetailModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                // The cast holds because ContractDetailModel.class is the type given to
                // requestPostHttp; the info object is kept in the field so the invoice dialog can
                // reuse it later without a second request.
                item=((ContractDetailModel) object).getData().getInfo();

                mContractTypeText.setText(item.getContractType());
                mCompanyNameText.setText(item.getClientName());
                mSignMainText.setText(item.getSignMain());
                // Price and unit are joined with one space, e.g. "5000" and "month" give "5000
                // month"; by Java string concatenation a null on either side shows up as the text
                // "null".
                mSignPriceText.setText(item.getContractPrice()+" "+
                item.getContractUnit());
                mStartDateText.setText(item.getStartDay());
                mEndDateText.setText(item.getEndDay());
                mOtherContractDateText.setText(item.getOtherAppoint());
                mPersonMainText.setText(item.getContractUserName());
                mInvoiceTypeText.setText(item.getInvoiceType());
                mInvoiceProjectText.setText(item.getInvoiceItem());
                mCostCloseText.setText(item.getCostAbstract());
                mOtherCostText.setText(item.getPayInjuryCost());
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // Closing the screen on error returns the user to the previous screen rather than
                // leaving the empty layout on display.
                ContractDetailActivity.this.finish();
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * 点击返回
     */
    private void setListener()
    {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow in the title bar does the same as a system back press: it ends
                // this activity.
                ContractDetailActivity.this.finish();
            }
        });
    }

    /**
     * 开启合同详情
     * @param context
     */
    public static void actionStart(Context context,String contractId)
    {
        // The extra key must match the one initView reads, or contractId will be null.
        Intent intent=new Intent(context,ContractDetailActivity.class);
        intent.putExtra("contractId",contractId);
        context.startActivity(intent);
    }

    /**
     * Both rows share this one handler, which tells them apart by the clicked view's id.
     */
    @OnClick({R.id.contractDetail_invoiceInfo_linear,R.id.contractDetail_invoiceAccessory_linear})
    public void onClick(View view) {
        switch (view.getId()) {
            //开票信息
            case R.id.contractDetail_invoiceInfo_linear:
                //详情数据尚未加载
                if (item == null) {
                    // A tap before the details arrive is ignored, with no message, instead of
                    // opening a dialog filled from a null item.
                    break;
                }
                MyShowDialog.getCustomDialog(ContractDetailActivity.this, 0, 0,
                        R.layout.dialog_invoice_info, new MyShowDialog.BottomDialogInterface() {
                            @Override
                            public void getLayout(View layout, final Dialog dialog) {
                                // The close icon dismisses the same Dialog instance that getLayout
                                // received, so the handler needs no reference of its own.
                                ImageView close=(ImageView) layout.findViewById(R.id.dialogInvoiceInfo_closeDialog_image);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                TextView name=(TextView)layout.findViewById(R.id.dialogInvoiceInfo_companyName_text);
                                // The dialog repeats company, invoice type and invoice item from
                                // the loaded item; it is rebuilt on each tap.
                                name.setText(item.getClientName());

                                TextView type=(TextView) layout.findViewById(R.id.dialogInvoiceInfo_invoiceType_text);
                                type.setText(item.getInvoiceType());

                                TextView project=(TextView)layout.findViewById(R.id.dialogInvoiceInfo_invoiceProject_text);
                                project.setText(item.getInvoiceItem());
                            }
                        });
                break;
            //开票附件
            case R.id.contractDetail_invoiceAccessory_linear:
                // Only the id is needed here, so the attachment screen opens even if the details
                // request has not finished or has failed.
                ContractAccessoryActivity.actionStart(ContractDetailActivity.this,contractId);
                break;
            default:
                break;
        }

    }
}
