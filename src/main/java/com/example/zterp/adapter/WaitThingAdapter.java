/*
 * Binds one pending-approval message per row: result status, a colored type badge, content,
 * optional sender name, start time and two detail lines. The item's flag drives two switches. The
 * first picks the badge text and background, with project_flag choosing between resignation and
 * report-in for project status changes. The second decides whether the detail lines show ID card
 * and company, or name and ID card.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.WaitThingModel;

import java.util.List;

/**
 * 待我的事
 */
public class WaitThingAdapter extends TeachBaseAdapter<WaitThingModel.DataBean.ListBean> {
    /**
     * Used to load the badge background drawables.
     */
    private Context context;
    private String type;

    public WaitThingAdapter(Context context, List<WaitThingModel.DataBean.ListBean> mData, int mLayoutId, String type) {
        super(context, mData, mLayoutId);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void bindData(ViewHolder holder, WaitThingModel.DataBean.ListBean item, int position) {
        TextView resultText = (TextView) holder.getView(R.id.itemWaitThing_result_text);
        // The result text is shown as delivered, with no mapping.
        resultText.setText(item.getMessage_status());

        TextView typeText = (TextView) holder.getView(R.id.itemWaitThing_type_text);
        TextView contentText = (TextView) holder.getView(R.id.itemWaitThing_content_text);

        // Flag must be non-null, because a String switch on null throws. When the flag or
        // project_flag matches no case, typeText is left with no text and no background.
        typeText.setBackgroundDrawable(null);
        typeText.setText("");
        // Each matched case sets background and text together, so the badge color always agrees
        // with its label.
        switch (item.getFlag()) {
            case "change_money_info":
                typeText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_twenty_ground_purple));
                typeText.setText("修改返费申请");
                break;
            case "advanceSalary":
                typeText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_twenty_ground_red));
                typeText.setText("工资预支申请");
                break;
            case "change_project_status":
                // project_flag is read only for change_project_status rows, so other flags never
                // depend on it.
                switch (item.getProject_flag()) {
                    case "lizhi":
                        typeText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_twenty_ground_orange));
                        typeText.setText("离职申请");
                        break;
                    case "baodao":
                        typeText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_twenty_ground_green));
                        typeText.setText("报道申请");
                        break;
                }
                break;
            case "change_suoshuren":
                typeText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_twenty_ground_blue));
                typeText.setText("更改所属人");
                break;
        }
        // Content is set after the badge switch and does not depend on the flag.
        contentText.setText(item.getContent());

        TextView managerText = (TextView) holder.getView(R.id.itemWaitThing_managerName_text);
        // Empty or null sender names hide the view; the text is still assigned in both cases.
        if (TextUtils.isEmpty(item.getFrom_name())) {
            managerText.setVisibility(View.GONE);
        } else {
            managerText.setVisibility(View.VISIBLE);
        }
        managerText.setText(item.getFrom_name());

        TextView dateText = (TextView) holder.getView(R.id.itemWaitThing_date_text);
        dateText.setText(item.getStart_time());

        TextView jobNameText = (TextView) holder.getView(R.id.itemWaitThing_jobName_text);

        TextView jobCardText = (TextView) holder.getView(R.id.itemWaitThing_jobCard_text);

        // Only advanceSalary rows show ID card and company. Every other flag, including those the
        // badge switch does not match, falls to the default of name and ID card. Example: flag
        // change_suoshuren gives "姓名：" plus the talent name, then "身份证：" plus the ID card.
        switch (item.getFlag()) {
            case "advanceSalary":
                jobNameText.setText("身份证：" + item.getTalent_ID_card());
                jobCardText.setText("所在企业：" + item.getCustomer_post());
                break;
            default:
                jobNameText.setText("姓名：" + item.getTalent_name());
                jobCardText.setText("身份证：" + item.getTalent_ID_card());
                break;
        }

    }
}
