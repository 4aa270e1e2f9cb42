/*
 * Binds one row of a team ranking: a rank badge chosen from the list position, the department name
 * with its member count, and three team scores. The rank is taken from the position alone, so rows
 * must be in final order before binding.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.GroupRankModel;

import java.util.List;

public class GroupRankAdapter extends TeachBaseAdapter<GroupRankModel.DataBean.ListBean> {

    /**
     * Needed only to load the rank badge drawables.
     */
    private Context context;

    public GroupRankAdapter(Context context, List<GroupRankModel.DataBean.ListBean> data, int itemLayout) {
        super(context, data, itemLayout);
        this.context = context;

    }


    @Override
    protected void bindData(ViewHolder viewHolder, GroupRankModel.DataBean.ListBean item, int position) {
        TextView rankText = viewHolder.getView(R.id.itemGroupRank_rank_text);

        // The top three cases set a background but no text, so the text is cleared first to keep
        // those badges blank.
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
                // From fourth place on, the badge carries the one-based rank. For example,
                // position 7 shows "8".
                rankText.setText("" + (position + 1));
                rankText.setBackground(context.getDrawable(R.drawable.shape_blue_rank_oval));
                break;
        }


        TextView groupText = viewHolder.getView(R.id.itemGroupRank_group_text);
        groupText.setText(item.getDepartment_name());
        TextView countText = viewHolder.getView(R.id.itemGroupRank_count_text);
        // The count goes inside parentheses with a "人" suffix. For example, 8 members show "(8人)".
        countText.setText("(" + item.getCountNUM() + "人)");

        TextView allGradeText = viewHolder.getView(R.id.itemGroupRank_allGrade_text);
        // Concatenating with an empty string turns each score into its string form for display.
        allGradeText.setText(item.getTeamSUMScore() + "");

        TextView averageGradeText = viewHolder.getView(R.id.itemGroupRank_averageGrade_text);
        averageGradeText.setText(item.getTeamAVGScore() + "");

        TextView groupGradeText = viewHolder.getView(R.id.itemGroupRank_groupGrade_text);
        groupGradeText.setText(item.getTeamScore() + "");


    }
}
