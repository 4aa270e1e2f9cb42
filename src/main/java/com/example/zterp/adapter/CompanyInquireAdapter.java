/*
 * Binds company option entries into rows showing name, type, staff count, header picture and the
 * responsible user. A phone icon hands the entry's phone number to CommonUtils.playPhone. The type
 * string passed at construction controls the icon: "选择" hides it, and any other value, including
 * null, shows it. No outside listener is involved.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.CompanyInquireModel;

import java.util.List;

/**
 * for:企业列表
 */
public class CompanyInquireAdapter extends TeachBaseAdapter<CompanyInquireModel.DataBean.CompanyOptionsBean> {
    /**
     * Mode value compared against type; equals is called on this constant, so a null type is
     * simply a non-match.
     */
    private final String SELECT = "选择";
    private String type;

    public CompanyInquireAdapter(Context context, List<CompanyInquireModel.DataBean.CompanyOptionsBean> data, int layoutId, String type) {
        super(context, data, layoutId);
        this.type = type;
    }

    /**
     * item is final because the phone click handler reads its phone number when tapped.
     */
    @Override
    protected void bindData(ViewHolder holder, final CompanyInquireModel.DataBean.CompanyOptionsBean item, int position) {
        TextView nameText = (TextView) holder.getView(R.id.itemCompanyInquire_name_text);
        nameText.setText(item.getCustomerName());

        TextView typeText = (TextView) holder.getView(R.id.itemCompanyInquire_type_text);
        typeText.setText(item.getType());

        TextView scaleText = (TextView) holder.getView(R.id.itemCompanyInquire_scale_text);
        // Staff count gets the "人" suffix, e.g. 50 shows as "50人".
        scaleText.setText(item.getStaff_number() + "人");

        ImageView headerImage = (ImageView) holder.getView(R.id.itemCompanyInquire_header_image);
        CommonUtils.newInstance().setHeaderPicture(item.getImg_path(), headerImage);

        TextView principalText = (TextView) holder.getView(R.id.itemCompanyInquire_principal_text);
        // The user name is followed by a space and the fixed role label "企业部长".
        principalText.setText(item.getUserName() + " 企业部长");

        ImageView phoneImage = (ImageView) holder.getView(R.id.itemCompanyInquire_phone_image);
        if (SELECT.equals(type)) {
            phoneImage.setVisibility(View.GONE);
        } else {
            phoneImage.setVisibility(View.VISIBLE);
        }
        phoneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.newInstance().playPhone(item.getPhone());
            }
        });
    }
}
