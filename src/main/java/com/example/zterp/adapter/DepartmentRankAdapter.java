/*
 * Renders department ranking rows. The rank badge comes from the row's position. The name, total
 * score, group rank and group change come from the item, and the change gets a color and arrow
 * based on its direction flag.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.DepartmentRankModel;

import java.util.List;

/**
 * Function : 部门排名
 */

public class DepartmentRankAdapter extends TeachBaseAdapter<DepartmentRankModel.DataBean.ListBean> {
    private Context context;

    public DepartmentRankAdapter(Context context, List<DepartmentRankModel.DataBean.ListBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, DepartmentRankModel.DataBean.ListBean listBean, int position) {
        TextView rankText = (TextView) holder.getView(R.id.itemDepartmentRank_departmentRank_text);
        // Clears any number left by a reused row, because the top three positions show only a
        // drawable.
        rankText.setText("");
        // Positions 0 to 2 use the first, second and third rank drawables. From position 3 onward,
        // the text is the one-based rank on a blue oval; for example, position 3 shows "4". The
        // displayed rank is therefore the order of the data list, not a value taken from the item.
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
        TextView nameText = (TextView) holder.getView(R.id.itemDepartmentRank_name_text);
        nameText.setText(listBean.getName());
        TextView gradeText = (TextView) holder.getView(R.id.itemDepartmentRank_grade_text);
        // Concatenating with "" turns the getter's value into a String. This way setText never
        // receives an int, which it would treat as a resource id.
        gradeText.setText("" + listBean.getTotalScore());
        TextView groupRankText = (TextView) holder.getView(R.id.itemDepartmentRank_groupRank_text);
        groupRankText.setText("" + listBean.getGroupSort());
        TextView floatText = (TextView) holder.getView(R.id.itemDepartmentRank_float_text);
        floatText.setText("" + listBean.getGroupChange());
        // The empty check keeps a null flag out of the string switch, which would throw on null.
        // For an empty or unrecognized flag, neither the color nor the arrow is set here.
        if (!TextUtils.isEmpty(listBean.getGroupChangeFlag())) {
            switch (listBean.getGroupChangeFlag()) {
                case "up":
                    floatText.setTextColor(context.getResources().getColor(R.color.green_rank_up));
                    floatText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.rank_up), null, null, null);
                    break;
                case "down":
                    floatText.setTextColor(context.getResources().getColor(R.color.red_rank_down));
                    floatText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.rank_down), null, null, null);
                    break;
                // "no" sets the plain black text color and removes any arrow a reused view may
                // still carry.
                case "no":
                    floatText.setTextColor(context.getResources().getColor(R.color.black_text));
                    floatText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    break;
            }
        }
    }
}
