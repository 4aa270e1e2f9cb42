/*
 * Fills one row of a personal ranking list with a rank badge, an avatar, a name, a department, a
 * total score and a trailing field. The row whose item id matches the logged-in user id held in
 * MyApplication is tinted pink, and it is the only row whose tap opens InviteConditionActivity.
 * The trailing field depends on the item type: for the all type it shows the rank change with a
 * colored arrow, and for any other type it shows the item's ruzhi_date.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.activity.InviteConditionActivity;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.PersonRankModel;

import java.util.List;

public class PersonRankAdapter extends TeachBaseAdapter<PersonRankModel.DataBean.ListBean> {
    private Context context;

    public PersonRankAdapter(Context context, List<PersonRankModel.DataBean.ListBean> mList, int mLayoutID) {
        super(context, mList, mLayoutID);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, PersonRankModel.DataBean.ListBean item, int position) {
        LinearLayout backgroundLinear = holder.getView(R.id.itemPersonRank_background_linear);
        // The id is given an empty-string prefix so it becomes text that can be compared with the
        // String userId; for example, id 42 matches only userId "42".
        if (MyApplication.userId.equals("" + item.getId())) {
            backgroundLinear.setBackgroundColor(context.getResources().getColor(R.color.pink_background));
        } else {
            backgroundLinear.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // Every row gets this listener, but it acts only for the current user's row, because the
        // same id check runs again at click time against the item captured in this bind.
        backgroundLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApplication.userId.equals("" + item.getId())) {
                    InviteConditionActivity.actionStart(context);
                }
            }
        });

        TextView rankText = holder.getView(R.id.itemPersonRank_rank_text);
        // Position decides the badge: 0, 1 and 2 get medal drawables with no text, and any later
        // row shows its 1-based rank, so position 9 displays 10.
        rankText.setText("");
        switch(position){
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
                rankText.setText(""+(position+1));
                rankText.setBackground(context.getDrawable(R.drawable.shape_blue_rank_oval));
                break;
        }

        CircleImageView headerCircle = holder.getView(R.id.itemPersonRank_header_circle);
        CommonUtils.newInstance().setHeaderPicture(item.getImg_path(), headerCircle);

        TextView nameText = holder.getView(R.id.itemPersonRank_name_text);
        nameText.setText(item.getName());

        TextView groupText = holder.getView(R.id.itemPersonRank_group_text);
        groupText.setText(item.getDepartmentName());

        TextView gradeText = holder.getView(R.id.itemPersonRank_grade_text);
        gradeText.setText(item.getTotalScore());

        TextView floatText = holder.getView(R.id.itemPersonRank_float_text);
        // Putting the literal first means a null type does not throw and instead falls to the date
        // branch.
        if ("all".equals(item.getType())) {
            floatText.setText(item.getChangeNum());
            // up maps to green with an up arrow, down maps to red with a down arrow, and no maps
            // to black with no icon; any other value matches no case, so the color and icon are
            // left as they are.
            switch (item.getChangeFlag()) {
                case "up":
                    floatText.setTextColor(context.getResources().getColor(R.color.green_rank_up));
                    floatText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.rank_up), null, null, null);
                    break;
                case "no":
                    floatText.setTextColor(context.getResources().getColor(R.color.black_text));
                    floatText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    break;
                case "down":
                    floatText.setTextColor(context.getResources().getColor(R.color.red_rank_down));
                    floatText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.rank_down), null, null, null);
                    break;
            }
        } else {
            // For any type other than all, the same view shows the date in black with the compound
            // icon removed.
            floatText.setText(item.getRuzhi_date());
            floatText.setTextColor(context.getResources().getColor(R.color.black_text));
            floatText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
    }
}
