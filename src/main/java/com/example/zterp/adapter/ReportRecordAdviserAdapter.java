/*
 * Binds each sign-up record for a recruitment adviser: talent name, a status note taken from the
 * server, sign-up time, sex, age, ID card, customer post and five action icons. The status code
 * decides which icons are visible and whether the status badge is blue or gray. The whole row and
 * every icon forward their row position to one OnViewClickListener set through
 * setViewClickListener. The adapter reports only which action was tapped at which position; the
 * listener decides what happens.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ReportRecordAdviserModel;

import java.util.List;

/**
 * 报名记录 招聘顾问适配器
 */

public class ReportRecordAdviserAdapter extends TeachBaseAdapter<ReportRecordAdviserModel.DataBean.ListBean> {
    /**
     * Used only to load the badge color and backgrounds in the status switch.
     */
    private Context context;
    /**
     * One listener shared by all rows, given after construction rather than in the constructor.
     */
    private OnViewClickListener viewClickListener;

    public ReportRecordAdviserAdapter(Context context, List<ReportRecordAdviserModel.DataBean.ListBean> datas, int layoutItemId) {
        super(context, datas, layoutItemId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, ReportRecordAdviserModel.DataBean.ListBean data, final int position) {
        // A tap anywhere on the row's container reports itemClickListener with this row's
        // position.
        LinearLayout itemLinear = (LinearLayout) holder.getView(R.id.itemRecordAdviser_item_linear);
        itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.itemClickListener(position);
            }
        });
        ((TextView) holder.getView(R.id.itemRecordAdviser_name_text)).setText(data.getTalentName());
        final TextView stateText = (TextView) holder.getView(R.id.itemRecordAdviser_state_text);
        // The label text is the record's status note, not derived from the code; the switch below
        // only styles the badge and picks the icons.
        stateText.setText(data.getStatusNote());
        ((TextView) holder.getView(R.id.itemRecordAdviser_time_text)).setText("报名时间:" + data.getCreateTime());
        ((TextView) holder.getView(R.id.itemRecordAdviser_sex_text)).setText(data.getSex());
        ((TextView) holder.getView(R.id.itemRecordAdviser_age_text)).setText(data.getAge() + "岁");
        ((TextView) holder.getView(R.id.itemRecordAdviser_card_text)).setText(data.getTalentIdcard());
        // Each bind attaches a fresh listener capturing the current position, so a reused row view
        // reports the record it now shows.
        final ImageView cancelImage = (ImageView) holder.getView(R.id.itemRecordAdviser_cancel_image);
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.cancelClickListener(position);
            }
        });
        final ImageView addImage = (ImageView) holder.getView(R.id.itemRecordAdviser_add_image);
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.addClickListener(position);
            }
        });
        final ImageView changeImage = (ImageView) holder.getView(R.id.itemRecordAdviser_change_image);
        changeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.changeClickListener(position);
            }
        });
        final ImageView operateImage = (ImageView) holder.getView(R.id.itemRecordAdviser_operate_image);
        operateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.operateClickListener(position);
            }
        });
        final ImageView waitImage = (ImageView) holder.getView(R.id.itemRecordAdviser_wait_image);
        waitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.waitClickListener(position);
            }
        });
        ((TextView) holder.getView(R.id.itemRecordAdviser_company_text)).setText(data.getCustomerPost());
        // Visible icons per code: "0" cancel and change, "1" cancel and add, "2" and "4" operate
        // only, "3" none, "5" wait only. Every case sets all five icons, so no icon keeps a state
        // from an earlier bind. A code outside 0 to 5 matches no case and changes nothing here.
        switch (data.getStatus()) {
            // Code "0" offers cancel and change on a blue badge.
            case "0":
                stateText.setTextColor(context.getResources().getColor(R.color.white));
                stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_round_twenty));
                cancelImage.setVisibility(View.VISIBLE);
                addImage.setVisibility(View.GONE);
                changeImage.setVisibility(View.VISIBLE);
                operateImage.setVisibility(View.GONE);
                waitImage.setVisibility(View.GONE);
                break;
            // Code "1" swaps change for add while keeping cancel, on a blue badge.
            case "1":
                stateText.setTextColor(context.getResources().getColor(R.color.white));
                stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_round_twenty));
                cancelImage.setVisibility(View.VISIBLE);
                addImage.setVisibility(View.VISIBLE);
                changeImage.setVisibility(View.GONE);
                operateImage.setVisibility(View.GONE);
                waitImage.setVisibility(View.GONE);
                break;
            // Code "2" leaves only the operate icon and turns the badge gray.
            case "2":
                stateText.setTextColor(context.getResources().getColor(R.color.white));
                stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_round_twenty));
                cancelImage.setVisibility(View.GONE);
                addImage.setVisibility(View.GONE);
                changeImage.setVisibility(View.GONE);
                operateImage.setVisibility(View.VISIBLE);
                waitImage.setVisibility(View.GONE);
                break;
            // Code "3" hides all five icons and keeps the blue badge, so the row offers only the
            // whole-row tap.
            case "3":
                stateText.setTextColor(context.getResources().getColor(R.color.white));
                stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_round_twenty));
                cancelImage.setVisibility(View.GONE);
                addImage.setVisibility(View.GONE);
                changeImage.setVisibility(View.GONE);
                operateImage.setVisibility(View.GONE);
                waitImage.setVisibility(View.GONE);
                break;
            // Code "4" looks the same as "2": gray badge, operate icon only.
            case "4":
                stateText.setTextColor(context.getResources().getColor(R.color.white));
                stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_round_twenty));
                cancelImage.setVisibility(View.GONE);
                addImage.setVisibility(View.GONE);
                changeImage.setVisibility(View.GONE);
                operateImage.setVisibility(View.VISIBLE);
                waitImage.setVisibility(View.GONE);
                break;
            // Code "5" shows only the wait icon on a blue badge.
            case "5":
                stateText.setTextColor(context.getResources().getColor(R.color.white));
                stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_round_twenty));
                cancelImage.setVisibility(View.GONE);
                addImage.setVisibility(View.GONE);
                changeImage.setVisibility(View.GONE);
                operateImage.setVisibility(View.GONE);
                waitImage.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Replaces the single listener used by every row; taps go to whichever listener was set last.
     */
    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * One callback per tappable view; each receives the adapter position of the row that was
     * tapped.
     */
    public interface OnViewClickListener {
        void itemClickListener(int position);

        void cancelClickListener(int position);

        void addClickListener(int position);

        void changeClickListener(int position);

        void operateClickListener(int position);

        void waitClickListener(int position);
    }
}
