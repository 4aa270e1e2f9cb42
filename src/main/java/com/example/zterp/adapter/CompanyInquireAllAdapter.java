/*
 * Binds "my company" entries into the same row view ids used by the company option list. It fills
 * customer name, type, head count, contact picture, and contact name with the fixed role label.
 * Tapping the phone icon hands the contact's phone to CommonUtils.playPhone. The icon's visibility
 * is left as the layout defines it.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.CompanyInquireAllModel;

import java.util.List;

/**
 * for:我的企业
 */
public class CompanyInquireAllAdapter extends TeachBaseAdapter<CompanyInquireAllModel.DataBean.ListBean> {
    private String type;

    public CompanyInquireAllAdapter(Context context, List<CompanyInquireAllModel.DataBean.ListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * item is final so the phone click handler can read contactsPhone when the icon is tapped.
     */
    @Override
    protected void bindData(ViewHolder holder, final CompanyInquireAllModel.DataBean.ListBean item, int position) {
        TextView nameText = (TextView) holder.getView(R.id.itemCompanyInquire_name_text);
        nameText.setText(item.getCustomerName());

        TextView typeText = (TextView) holder.getView(R.id.itemCompanyInquire_type_text);
        typeText.setText(item.getCustomerType());

        TextView scaleText = (TextView) holder.getView(R.id.itemCompanyInquire_scale_text);
        // Head count gets the "人" suffix, e.g. 120 becomes "120人".
        scaleText.setText(item.getCustomerNumber() + "人");

        ImageView headerImage = (ImageView) holder.getView(R.id.itemCompanyInquire_header_image);
        CommonUtils.newInstance().setHeaderPicture(item.getContactsPath(), headerImage);

        TextView principalText = (TextView) holder.getView(R.id.itemCompanyInquire_principal_text);
        principalText.setText(item.getContacts() + " 企业部长");

        ImageView phoneImage = (ImageView) holder.getView(R.id.itemCompanyInquire_phone_image);
        phoneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.newInstance().playPhone(item.getContactsPhone());
            }
        });
    }
}
