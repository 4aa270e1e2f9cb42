/*
 * Renders basic resume fields as title and content rows, and hides the content line when it is
 * empty. Rows flagged isShow also show a phone icon and, when present, the phone location and
 * phone state lines. Tapping the icon passes the row's content to
 * CommonUtils.newInstance().playPhone, so in those rows the content is expected to be the phone
 * number.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ResumeDetailModel;

import java.util.List;

/**
 * 简历基本信息适配器
 */
public class ResumeDetailAdapter extends TeachBaseAdapter<ResumeDetailModel> {
    public ResumeDetailAdapter(Context context, List<ResumeDetailModel> datas, int layoutItemId) {
        super(context, datas, layoutItemId);
    }

    @Override
    protected void bindData(ViewHolder holder, final ResumeDetailModel item, int position) {
        ((TextView) holder.getView(R.id.itemResumeDetail_title_text)).setText(item.getTitle());
        TextView addressText = (TextView) holder.getView(R.id.itemResumeDetail_phoneAddress_text);
        TextView stateText = (TextView) holder.getView(R.id.itemResumeDetail_phoneState_text);
        TextView contentText = (TextView) holder.getView(R.id.itemResumeDetail_content_text);
        // A null or empty content hides the line, but the text is still set next so a reused view
        // does not keep old text.
        if (TextUtils.isEmpty(item.getContent())) {
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setVisibility(View.VISIBLE);
        }
        contentText.setText(item.getContent());
        ImageView phoneImage = (ImageView) holder.getView(R.id.itemResumeDetail_phone_iamge);
        // All three views are shown first, then location and state are hidden one by one when
        // empty; for example, a location with no state leaves the icon and location visible and
        // the state gone.
        if (item.isShow()) {
            phoneImage.setVisibility(View.VISIBLE);
            addressText.setVisibility(View.VISIBLE);
            stateText.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.getPhoneAddress())) {
                addressText.setVisibility(View.GONE);
            } else {
                addressText.setVisibility(View.VISIBLE);
                addressText.setText(item.getPhoneAddress());
            }
            if (TextUtils.isEmpty(item.getPhoneState())) {
                stateText.setVisibility(View.GONE);
            } else {
                stateText.setVisibility(View.VISIBLE);
                stateText.setText(item.getPhoneState());
            }
        } else {
            phoneImage.setVisibility(View.GONE);
            addressText.setVisibility(View.GONE);
            stateText.setVisibility(View.GONE);
        }
        // Attached on every bind, even when the icon is hidden; a tap with empty content does
        // nothing.
        phoneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.getContent())) {
                    CommonUtils.newInstance().playPhone(item.getContent());
                }
            }
        });
    }
}
