/*
 * Fills one row of an invalidated-resume activity list from a ListBean, showing who acted, when, a
 * one-line summary of the action and an optional reason.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.InvalidResumeDynamicModel;

import java.util.List;

public class InvalidResumeDynamicAdapter extends TeachBaseAdapter<InvalidResumeDynamicModel.DataBean.ListBean> {

    public InvalidResumeDynamicAdapter(Context context, List<InvalidResumeDynamicModel.DataBean.ListBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    protected void bindData(TeachBaseAdapter.ViewHolder holder, InvalidResumeDynamicModel.DataBean.ListBean model, int position) {
        holder.setText(R.id.itemInvalidResumeDynamic_name_text, model.getOpUserName());
        holder.setText(R.id.itemInvalidResumeDynamic_time_text, model.getOpTime());
        // The summary is "将" followed by the talent name, a hyphen, then the ID card number with
        // the operation note appended directly, so any spacing between the ID and the note must
        // come from the note itself.
        holder.setText(R.id.itemInvalidResumeDynamic_dynamic_text, "将" + model.getTalentName() + "-" + model.getTalentIDcard() + model.getOpNote());
        TextView contentText = holder.setText(R.id.itemInvalidResumeDynamic_content_text, model.getOpReason());
        // Both branches set visibility, so the reason line's state depends only on this model; an
        // empty or null reason hides the line entirely rather than leaving a blank gap.
        if (TextUtils.isEmpty(model.getOpReason())) {
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setVisibility(View.VISIBLE);
        }
    }

}
