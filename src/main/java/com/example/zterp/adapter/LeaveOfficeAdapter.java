/*
 * Renders one row of a resignation ranking list: a rank badge from the row position, the company
 * and post name, a color-coded resignation rate, four headcounts, and two detail blocks gated by a
 * stored permission string. The Context kept in a field supplies the drawables and colors used
 * while binding.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.SPUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.LeaveOfficeModel;

import java.util.List;

public class LeaveOfficeAdapter extends TeachBaseAdapter<LeaveOfficeModel.DataBean.ListBean> {

    /**
     * Kept to look up drawables and colors inside bindData.
     */
    private Context context;

    public LeaveOfficeAdapter(Context context, List<LeaveOfficeModel.DataBean.ListBean> mData, int layoutId) {
        super(context, mData, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(TeachBaseAdapter.ViewHolder holder, LeaveOfficeModel.DataBean.ListBean model, int position) {
        TextView rankText = (TextView) holder.getView(R.id.itemLeaveOffice_rank_text);
        // The text is cleared first because the top three ranks show only a badge image, while
        // later ranks put the number on top of a plain oval.
        rankText.setText("");
        // Rank follows list position, not a value in the model; position 0 gets rank_one, and
        // position 3 falls to default and shows "4" on the blue oval.
        switch (position) {
            case 0:
                rankText.setBackground(context.getDrawable(R.drawable.rank_one));
                break;
            case 1:
                rankText.setBackground(context.getDrawable(R.drawable.rank_two));
                break;
            case 2:
                rankText.setBackground(context.getDrawable(R.drawable.rank_three));
                break;
            default:
                rankText.setText((position + 1) + "");
                rankText.setBackground(context.getDrawable(R.drawable.shape_blue_rank_oval));
                break;
        }
        TextView companyNameText = (TextView) holder.getView(R.id.itemLeaveOffice_company_text);
        companyNameText.setText(model.getName() + "-" + model.getPost_name());
        TextView leaveText = (TextView) holder.getView(R.id.itemLeaveOffice_leavePercent_text);
        // The rate arrives as text such as "45.5%"; it is shown as-is and only parsed to choose a
        // color.
        String lizhiRate = model.getLizhiRate();
        if (!TextUtils.isEmpty(lizhiRate)) {
            // split("%")[0] takes the text before the first percent sign, so "45.5%" becomes 45.5;
            // non-numeric text before the sign makes Float.valueOf throw NumberFormatException.
            float percent = Float.valueOf(lizhiRate.split("%")[0]);
            // Below 30 is green, 30 through 60 inclusive is orange, and above 60 is red; 45.5
            // therefore turns orange, and exactly 60 still counts as orange. When the rate is
            // empty no color is set here.
            if (percent < 30f) {
                leaveText.setTextColor(context.getResources().getColor(R.color.green_new_normal));
            } else if (30f <= percent && percent <= 60f) {
                leaveText.setTextColor(context.getResources().getColor(R.color.orange_normal));
            } else if (percent > 60f) {
                leaveText.setTextColor(context.getResources().getColor(R.color.red_text));
            }
        }
        leaveText.setText(lizhiRate);
        TextView onlineText = (TextView) holder.getView(R.id.itemLeaveOffice_online_text);
        // Each headcount is shown with the "人" suffix appended to the raw value from the model.
        onlineText.setText(model.getQichuNum() + "人");
        TextView enterText = (TextView) holder.getView(R.id.itemLeaveOffice_enter_text);
        enterText.setText(model.getQijianNum() + "人");
        TextView nowNumText = (TextView) holder.getView(R.id.itemLeaveOffice_nowNum_text);
        nowNumText.setText(model.getZaizhiNum() + "人");
        TextView leaveCountText = (TextView) holder.getView(R.id.itemLeaveOffice_leaveCount_text);
        leaveCountText.setText(model.getLizhiNum() + "人");
        LinearLayout infoOneLinear = (LinearLayout) holder.getView(R.id.itemLeaveOffice_infoOne_linear);
        LinearLayout infoTwoLinear = (LinearLayout) holder.getView(R.id.itemLeaveOffice_infoTwo_linear);
        // A substring check on the stored "permString": both detail blocks appear only when it
        // contains "missingRankingDetail", and are hidden together otherwise.
        if (SPUtils.getString("permString").contains("missingRankingDetail")) {
            infoOneLinear.setVisibility(View.VISIBLE);
            infoTwoLinear.setVisibility(View.VISIBLE);
        } else {
            infoOneLinear.setVisibility(View.GONE);
            infoTwoLinear.setVisibility(View.GONE);
        }
    }

}
