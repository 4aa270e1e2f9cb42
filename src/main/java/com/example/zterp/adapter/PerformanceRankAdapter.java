/*
 * Fills one row of a performance ranking with an avatar, a rank badge, a name, a department and a
 * ranking value. The list order is taken as the rank, so the row position alone decides the badge.
 * The adapter keeps the Context only to load the badge drawables.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.PerformanceRankModel;

import java.util.List;

public class PerformanceRankAdapter extends TeachBaseAdapter<PerformanceRankModel.DataBean.InfoBean.ListBean> {
    private Context context;

    public PerformanceRankAdapter(Context context, List<PerformanceRankModel.DataBean.InfoBean.ListBean> mList, int mLayoutID) {
        super(context, mList, mLayoutID);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, PerformanceRankModel.DataBean.InfoBean.ListBean item, int position) {
        CircleImageView headerCircle = holder.getView(R.id.itemPerformanceRank_header_circle);
        CommonUtils.newInstance().setHeaderPicture(item.getImg_path(), headerCircle);

        TextView rankText = holder.getView(R.id.itemPerformanceRank_rank_text);
        // The text is cleared first so rows 0 to 2 show only their medal drawable; the default
        // branch then writes the 1-based rank, so position 3 shows 4 on the blue oval.
        rankText.setText("");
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
                rankText.setText("" + (position + 1));
                rankText.setBackground(context.getDrawable(R.drawable.shape_blue_rank_oval));
                break;
        }

        TextView nameText = holder.getView(R.id.itemPerformanceRank_name_text);
        nameText.setText(item.getName());

        TextView groupText = holder.getView(R.id.itemPerformanceRank_group_text);
        groupText.setText(item.getDepartmentName());

        TextView gradeText = holder.getView(R.id.itemPerformanceRank_grade_text);
        // The value from getRanking is shown as it comes, with no formatting or number conversion.
        gradeText.setText(item.getRanking());
    }
}
