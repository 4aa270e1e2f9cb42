/*
 * Shows one invoice header passed in through the launching Intent and lets the user copy all of it
 * as one block of text. actionStart stores the item under the "item" extra. onCreate binds the
 * views, then initView reads that extra back, fills the text views and builds the content string
 * that the title bar's right action later copies. The stored email comes from SPUtils and is used
 * both for the on-screen line and for the copied text.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.SPUtils;
import com.example.zterp.model.LookUpInvoiceModel;
import com.example.zterp.view.TopTitleView;

public class InvoiceDetailActivity extends BaseActivity {

    /**
     * Text handed to the clipboard helper. It is empty until initView runs; the copy listener gets
     * the full text because setListener runs after initView in onCreate.
     */
    private String                                 content     = "";
    @BindView(R.id.invoiceDetail_top_title)   TopTitleView mTopTitle;
    @BindView(R.id.invoiceDetail_email_text)    TextView   mEmailText;
    @BindView(R.id.invoiceDetail_name_text)    TextView   mNameText;
    @BindView(R.id.invoiceDetail_no_text)    TextView   mNoText;
    @BindView(R.id.invoiceDetail_location_text)    TextView   mLocationText;
    @BindView(R.id.invoiceDetail_phone_text)    TextView   mPhoneText;
    @BindView(R.id.invoiceDetail_bank_text)    TextView   mBankText;
    @BindView(R.id.invoiceDetail_account_text)    TextView   mAccountText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_detail);
        // Must run before initView, which dereferences the bound view fields.
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("发票详情");
        mTopTitle.setRightLinearOneValue("一键复制");

        // The cast relies on actionStart having stored an InvoiceListBean under the same "item"
        // key.
        LookUpInvoiceModel.DataBean.InvoiceListBean item = (LookUpInvoiceModel.DataBean.InvoiceListBean) getIntent().getSerializableExtra("item");

        mEmailText.setText("我的邮箱："+ SPUtils.getString("email"));
        mNameText.setText(item.getInvoiceCompany());
        mNoText.setText(item.getTfn());
        mLocationText.setText(item.getCompanyAddress());
        mPhoneText.setText(item.getCompanyPhone());
        mBankText.setText(item.getBankName());
        mAccountText.setText(item.getBankAccount());

        // Holds the same values as the text views, one labelled field per line, so the copied text
        // matches what is on screen.
        content = "我的邮箱："+ SPUtils.getString("email") +
                "\n发票抬头："+item.getInvoiceCompany()+
                "\n税号："+item.getTfn()+
                "\n单位地址："+item.getCompanyAddress()+
                "\n电话号码："+item.getCompanyPhone()+
                "\n开户银行："+item.getBankName()+
                "\n银行账号："+item.getBankAccount();



    }

    private void setData() {

    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever content holds at the moment of the click.
                CommonUtils.newInstance().copyContent(content);
            }
        });
    }

    /**
     * 带参跳转到本页面的方法
     * @param context
     * @param item
     */
    public static void actionStart(Context context,LookUpInvoiceModel.DataBean.InvoiceListBean item) {

        Intent intent = new Intent(context, InvoiceDetailActivity.class);
        // The bean goes in as a Serializable extra, which initView reads back with
        // getSerializableExtra.
        intent.putExtra("item",item);
        context.startActivity(intent);
    }
}
