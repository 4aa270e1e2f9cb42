/*
 * Fills one row of a post ranking by head count with a rank badge, the post name, and the count
 * followed by the unit 人. Row position is treated as the rank. The group view that exists in the
 * row layout is hidden for this list.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.PostRankDataModel;

import java.util.List;

public class PostDataAdapter extends TeachBaseAdapter<PostRankDataModel.DataBean.ListBean> {

    private Context context;

    public PostDataAdapter(Context context,List<PostRankDataModel.DataBean.ListBean> mList, int mLayoutID) {
        super(context, mList, mLayoutID);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, PostRankDataModel.DataBean.ListBean item, int position) {

        TextView rankText = holder.getView(R.id.itemPostData_rank_text);
        // Rows 0 to 2 show only a medal drawable; later rows write the 1-based rank on a blue
        // oval, so position 5 shows 6.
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


        TextView nameText = holder.getView(R.id.itemPostData_name_text);
        nameText.setText(item.getName() + "");

        TextView groupText = holder.getView(R.id.itemPostData_group_text);
        // Hidden on every bind, so this list never shows the group column.
        groupText.setVisibility(View.GONE);

        TextView countText = holder.getView(R.id.itemPostData_count_text);
        countText.setText(item.getNum()+"人");
    }
}
