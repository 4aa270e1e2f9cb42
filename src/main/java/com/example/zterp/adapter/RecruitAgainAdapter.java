/*
 * Binds recruitment status notices, each showing a head picture, title, creation time, post info
 * and content. The notice type decides how the row looks. A 停招 notice shows the stop text and the
 * open time block. Any other type shows the start text and a report button. Taps on that button
 * go, with the row position, to the OnViewClickListener registered through setViewClickListener.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.RecruitAgainModel;

import java.util.List;

public class RecruitAgainAdapter extends TeachBaseAdapter<RecruitAgainModel.DataBean.StatusNoticesListBean> {

    private OnViewClickListener viewClickListener;

    public RecruitAgainAdapter(Context context, List<RecruitAgainModel.DataBean.StatusNoticesListBean> mData, int layoutID) {
        super(context,mData,layoutID);
    }

    @Override
    protected void bindData(ViewHolder holder, RecruitAgainModel.DataBean.StatusNoticesListBean statusNoticesListBean, final int pos) {
        CircleImageView headerImage = holder.getView(R.id.itemRecruitAgain_circle_image);
        CommonUtils.newInstance().setHeaderPicture(statusNoticesListBean.getImgPath(),headerImage);  // 设置头像
        TextView titleText = holder.getView(R.id.itemRecruitAgain_title_text);
        titleText.setText(statusNoticesListBean.getTitle());
        TextView timeText = holder.getView(R.id.itemRecruitAgain_time_text);
        timeText.setText(statusNoticesListBean.getCreateTime());
        TextView stopText = holder.getView(R.id.itemRecruitAgain_recruitStop_text);
        // The same content string fills both stopText and startText, and the type check below
        // decides which of the two is visible.
        stopText.setText(statusNoticesListBean.getContent());
        TextView startText = holder.getView(R.id.itemRecruitAgain_recruitStart_text);
        startText.setText(statusNoticesListBean.getContent());

        TextView postInfoText = holder.getView(R.id.itemRecruitAgain_postInfo_text);
        postInfoText.setText(statusNoticesListBean.getPostInfo());
        TextView startTimeText = holder.getView(R.id.itemRecruitAgain_timeStart_text);
        startTimeText.setText(statusNoticesListBean.getOpenTime());
        LinearLayout timeLinear = holder.getView(R.id.itemRecruitAgain_time_linear);
        final TextView reportText = holder.getView(R.id.itemRecruitAgain_report_text);

        // The listener is set again on every bind, so the captured pos always matches the item now
        // in the row. setViewClickListener must be called before any tap, because the listener has
        // no null check.
        reportText.setOnClickListener(new View.OnClickListener() {  // 汇报数据
            @Override
            public void onClick(View v) {
                viewClickListener.reportClickListener(pos);
            }
        });

        // The literal is compared first, so a null type takes the else branch instead of throwing.
        // Type "停招" hides the report button; null or any other type shows it.
        if("停招".equals(statusNoticesListBean.getType())){
            stopText.setVisibility(View.VISIBLE);
            startText.setVisibility(View.GONE);
            // The block holding the open time appears only for the 停招 type. Every view is set in
            // both branches, so a reused row never keeps the previous layout.
            timeLinear.setVisibility(View.VISIBLE);
            reportText.setVisibility(View.GONE);
        }else {
            stopText.setVisibility(View.GONE);
            startText.setVisibility(View.VISIBLE);
            timeLinear.setVisibility(View.GONE);
            reportText.setVisibility(View.VISIBLE);
        }

    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public interface OnViewClickListener {
        void reportClickListener(int pos);   // 汇报
    }
}
