/*
 * Fills one row of a job-post management list from a PostManagerModel list entry and routes every
 * tap on the row to a single OnViewClickListener. bindData sets the post name with its level
 * badge, a colored status label, location, type, category, publish date and three counters. It
 * then attaches click handlers that each pass the row position back. All rows share one listener
 * field, so setViewClickListener has to be called before the first tap, since no handler checks it
 * for null. The adapter changes no data itself: stopping, refreshing and reporting are left to
 * whoever implements the interface.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.PostManagerModel;

import java.util.List;

/**
 * 职位管理适配器
 */
public class PostManagerAdapter extends TeachBaseAdapter<PostManagerModel.DataBean.ListBean> {

    /**
     * Kept from the constructor because bindData needs it to load the level badges and status
     * backgrounds.
     */
    private Context context;

    public PostManagerAdapter(Context context, List<PostManagerModel.DataBean.ListBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    /**
     * Each handler below captures the position given for this binding, so a tap reports the index
     * the row had when it was last bound.
     */
    @Override
    protected void bindData(ViewHolder holder, PostManagerModel.DataBean.ListBean item, final int position) {

        ((RelativeLayout) holder.getView(R.id.postManager_item_relative)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.itemClickListener(position);
            }
        });

        TextView textName = (TextView) holder.getView(R.id.postManager_name_text);
        textName.setText(item.getCustomerPost());

        // An empty or null level clears the start drawable. Each of the four known levels puts its
        // badge at the start of the name. Any other level string clears the drawables.
        if (TextUtils.isEmpty(item.getCustomerLevel())) {
            textName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else {
            switch (item.getCustomerLevel()) {
                case "一般":
                    textName.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.level_normal), null, null, null);
                    break;
                case "VIP":
                    textName.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.level_vip), null, null, null);
                    break;
                case "战略重点":
                    textName.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.level_strategy_important), null, null, null);
                    break;
                case "区域重点":
                    textName.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.level_area_important), null, null, null);
                    break;
                default:
                    textName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    break;
            }
        }

        // An empty state hides the label and a non-empty one shows it. Of the non-empty states,
        // only the four handled cases change the label's background, end drawable and text; any
        // other value leaves them as they were before.
        final TextView textState = (TextView) holder.getView(R.id.postManager_state_text);
        if (!TextUtils.isEmpty(item.getPost_state())) {
            textState.setVisibility(View.VISIBLE);
            switch (item.getPost_state()) {
                // "正常" is shown as "招聘中" rather than the raw state. Each case clears or sets the
                // end drawable, so the drawable from a "财务审核未通过" binding does not carry over.
                case "正常":
                    textState.setBackground(context.getResources().getDrawable(R.drawable.shape_red_round_twenty));
                    textState.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    textState.setText("招聘中");
                    break;
                case "停招":
                    textState.setBackground(context.getResources().getDrawable(R.drawable.shape_post_stop));
                    textState.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    // The stop case appends the open time after a space: "停招中 " followed by
                    // whatever getOpenTime returns.
                    textState.setText("停招中 " + item.getOpenTime());
                    break;
                case "财务审核未通过":
                    textState.setBackground(context.getResources().getDrawable(R.drawable.shape_green_background_twenty));
                    // This is the only state that puts a drawable at the end of the label, and it
                    // keeps the raw state string as the text.
                    textState.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getDrawable(R.drawable.question_people), null);
                    textState.setText(item.getPost_state());
                    break;
                case "财务审核中":
                    textState.setBackground(context.getResources().getDrawable(R.drawable.shape_post_start));
                    textState.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    textState.setText(item.getPost_state());
                    break;
            }
        } else {
            textState.setVisibility(View.GONE);
        }
        // The handler is attached even when the label is hidden, and it fires for any visible
        // state, not only the failed audit. The listener decides what to do.
        textState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.failClickListener(position);
            }
        });

        TextView textLocation = (TextView) holder.getView(R.id.postManager_location_text);
        textLocation.setText(item.getCity());

        TextView textType = (TextView) holder.getView(R.id.postManager_type_text);
        textType.setText(item.getPost_type());

        TextView textIndustry = (TextView) holder.getView(R.id.postManager_industry_text);
        textIndustry.setText(item.getJob_category());

        TextView textRelease = (TextView) holder.getView(R.id.postManager_release_text);
        // The update date is shown followed by " 发布".
        textRelease.setText(item.getUpdate_date() + " 发布");

        // The three counter blocks share reportClickListener and differ only in the label passed:
        // "全部" for the total, "在职中" for hired and "费用到期" for fees due.
        LinearLayout linearReport = (LinearLayout) holder.getView(R.id.postManager_report_linear);
        linearReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.reportClickListener(position, "全部");
            }
        });
        TextView textReport = (TextView) holder.getView(R.id.postManager_report_text);
        // Appending "" turns the count into a CharSequence. If the count is numeric, passing it
        // bare to setText would make TextView read it as a string resource id.
        textReport.setText(item.getSumCount() + "");

        LinearLayout linearLine = (LinearLayout) holder.getView(R.id.postManager_line_linear);
        linearLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.reportClickListener(position, "在职中");
            }
        });
        TextView textLine = (TextView) holder.getView(R.id.postManager_line_text);
        textLine.setText(item.getHiredCount() + "");

        LinearLayout linearMoney = (LinearLayout) holder.getView(R.id.postManager_money_linear);
        linearMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.reportClickListener(position, "费用到期");
            }
        });
        TextView textMoney = (TextView) holder.getView(R.id.postManager_money_text);
        textMoney.setText(item.getFeesDueCount() + "");

        TextView textRefresh = (TextView) holder.getView(R.id.postManager_refresh_text);
        textRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.refreshClickListener(position);
            }
        });

        TextView textStop = (TextView) holder.getView(R.id.postManager_stop_text);
        // The stop button label flips on the state: a stopped post ("停招") offers "开招", and every
        // other state, null included, offers "停招". stopClickListener gets only the position, so
        // the listener must read the state itself to know which way to toggle.
        if ("停招".equals(item.getPost_state())) {
            textStop.setText("开招");
        } else {
            textStop.setText("停招");
        }
        textStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.stopClickListener(position);
            }
        });

        TextView textStatistics = (TextView) holder.getView(R.id.postManager_statistics_text);
        textStatistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.statisticsClickListener(position);
            }
        });

        TextView textTask = (TextView) holder.getView(R.id.postManager_task_text);
        textTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.taskClickListener(position);
            }
        });

        TextView textReportSetting = (TextView) holder.getView(R.id.postManager_reportSetting_text);
        textReportSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.matchingClickListener(position);
            }
        });

        // Final so that the anonymous handler can hand this exact view to moreClickListener along
        // with the position.
        final TextView textMore = (TextView) holder.getView(R.id.postManager_more_text);
        textMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.moreClickListener(position, textMore);
            }
        });
    }

    /**
     * Every row shares this one listener, and it stays null until setViewClickListener is called.
     */
    private OnViewClickListener viewClickListener;

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * Every callback takes the row position as bound; reportClickListener also gets the column
     * label, and moreClickListener gets the tapped view.
     */
    public interface OnViewClickListener {
        void itemClickListener(int position);

        void failClickListener(int position);

        void refreshClickListener(int position);

        void stopClickListener(int position);

        void statisticsClickListener(int position);

        void taskClickListener(int position);

        void matchingClickListener(int position);

        void moreClickListener(int position, TextView textView);

        void reportClickListener(int position, String lineName);
    }
}
