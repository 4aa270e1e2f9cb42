/*
 * Binds one ranked row of group data into the item layout that TeachBaseAdapter hands to bindData
 * for each item and position. The row shows a rank badge, the user and department names, a
 * progress bar sized by layout weight, and the raw count. The rank comes only from the list
 * position, so the list must already be in rank order before binding.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.DensityUtil;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.GroupDataOneModel;

import java.util.List;

public class GroupDataAdapter extends TeachBaseAdapter<GroupDataOneModel.DataBean.CommonListBean> {


    /**
     * Kept for bindData, which loads the rank drawables from it and passes it to DensityUtil.dp2px
     * for the bar margin.
     */
    private Context context;

    public GroupDataAdapter(Context context, List<GroupDataOneModel.DataBean.CommonListBean> data, int itemLayout) {
        super(context, data, itemLayout);
        this.context=context;

    }


    @Override
    protected void bindData(ViewHolder viewHolder, GroupDataOneModel.DataBean.CommonListBean item, int position) {
        TextView rankText = viewHolder.getView(R.id.itemGroupData_rank_text);
        // Only the default case writes any text, so clearing first keeps the top three badges
        // text-free.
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
            // Ranks beyond third show their one-based number on a blue oval. For example, position
            // 3 shows "4".
            default:
                rankText.setText("" + (position + 1));
                rankText.setBackground(context.getDrawable(R.drawable.shape_blue_rank_oval));
                break;
        }
        TextView nameText = viewHolder.getView(R.id.itemGroupData_name_text);
        nameText.setText(item.getUserName());

        TextView groupText = viewHolder.getView(R.id.itemGroupData_group_text);
        groupText.setText(item.getDepartmentName());

        // Both values are cast to float before dividing, so the ratio stays fractional instead of
        // truncating. For example, dataNum 3 and allNum 12 give 0.25 rather than 0. The result
        // becomes the bar's layout weight below.
        float f = (float) item.getDataNum() / (float) item.getAllNum();
        TextView progressText = viewHolder.getView(R.id.itemGroupData_progress_text);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, f);
        // setLayoutParams replaces the whole params object, so any margin from the item XML is
        // lost and the right margin has to be set again here.
        layoutParams.rightMargin = DensityUtil.dp2px(context, 5);
        progressText.setLayoutParams(layoutParams);

        TextView numberText = viewHolder.getView(R.id.itemGroupData_number_text);
        numberText.setText(item.getDataNum() + "");

    }
}
