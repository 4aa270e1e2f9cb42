/*
 * Binds one step of a salary approval flow per row. Each row shows the approver avatar, step
 * title, name, time, an optional reason, and a bracketed status text colored by the step's status
 * code. The connector line is hidden on the last row. The list kept from the constructor supplies
 * the count for that check.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.WaitDetailSalaryModel;

import java.util.List;

public class WaitDetailSalaryAdapter extends TeachBaseAdapter<WaitDetailSalaryModel.DataBean.SalaryFloeBean> {
    /**
     * The same list passed to the base class, read here only for its size.
     */
    private List<WaitDetailSalaryModel.DataBean.SalaryFloeBean> mData;
    /**
     * Used to resolve the status text colors.
     */
    private Context context;

    public WaitDetailSalaryAdapter(Context context, List<WaitDetailSalaryModel.DataBean.SalaryFloeBean> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
        this.context=context;
        this.mData=mData;
    }

    @Override
    protected void bindData(ViewHolder holder, WaitDetailSalaryModel.DataBean.SalaryFloeBean item, int position) {
        View lineView = holder.getView(R.id.itemWaitDetailSalary_line_view);

        CircleImageView headerImage = (CircleImageView) holder.getView(R.id.itemWaitDetailSalary_header_image);
        // Shows dynamic_big_placeholder while the avatar loads.
        CommonUtils.newInstance().setPicture(item.getHeadImg(), R.drawable.dynamic_big_placeholder, headerImage);

        TextView titleText = (TextView) holder.getView(R.id.itemWaitDetailSalary_title_text);
        titleText.setText(item.getCheckName());

        TextView nameText = (TextView) holder.getView(R.id.itemWaitDetailSalary_name_text);
        nameText.setText(item.getName());

        TextView stateText = (TextView) holder.getView(R.id.itemWaitDetailSalary_state_text);
        // Empty or null status text hides the view. The bracketed text is set regardless.
        if (TextUtils.isEmpty(item.getCheckStatus())){
            stateText.setVisibility(View.GONE);
        }else {
            stateText.setVisibility(View.VISIBLE);
        }
        stateText.setText("("+item.getCheckStatus()+")");
        // getStatus must be non-null, since a String switch on null throws. Codes "0" and "1"
        // share green, "2" is deep red, "3" is deep orange, and any other code is gray.
        switch (item.getStatus()) {
            case "0":
                stateText.setTextColor(context.getResources().getColor(R.color.green_normal));
                break;
            case "1":
                stateText.setTextColor(context.getResources().getColor(R.color.green_normal));
                break;
            case "2":
                stateText.setTextColor(context.getResources().getColor(R.color.red_deep));
                break;
            case "3":
                stateText.setTextColor(context.getResources().getColor(R.color.orange_normal_deep));
                break;
            default:
                stateText.setTextColor(context.getResources().getColor(R.color.gray_normal));
                break;
        }

        TextView timeText = (TextView) holder.getView(R.id.itemWaitDetailSalary_time_text);
        timeText.setText(item.getCheckTime());

        TextView reasonText = (TextView) holder.getView(R.id.itemWaitDetailSalary_reason_text);
        // Empty or null reason hides the reason line.
        if (TextUtils.isEmpty(item.getReason())){
            reasonText.setVisibility(View.GONE);
        }else {
            reasonText.setVisibility(View.VISIBLE);
        }
        reasonText.setText(item.getReason());

        // With three steps, positions 0 and 1 show the line and position 2 hides it, so no
        // connector trails the final step.
        if (position==mData.size()-1){
            lineView.setVisibility(View.GONE);
        }else {
            lineView.setVisibility(View.VISIBLE);
        }
    }
}
