/*
 * Fills one list row for a post item: a title with a level icon, a status badge, salary,
 * education, sex with the matching age range, work type, city, score, manager names, comment count
 * and a report link. Level and status are handled the same way as in PostInquireAdapter. The rows
 * differ in the requirement fields and in the report link, which here opens AdviserApplyActivity
 * for the row's post id instead of calling back to a listener.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.activity.AdviserApplyActivity;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.PostListModel;

import java.util.List;

public class PostListAdapter extends TeachBaseAdapter<PostListModel.DataBean.ListBean> {

    /**
     * Used for drawables and resources, and as the context passed when starting
     * AdviserApplyActivity.
     */
    private Context context;
    public PostListAdapter(Context context, List<PostListModel.DataBean.ListBean> data, int resLayoutId) {
        super(context, data, resLayoutId);
        this.context = context;
    }

    /**
     * itemData is final so the report click handler can read this row's post id when tapped.
     */
    @Override
    protected void bindData(ViewHolder viewHolder, final PostListModel.DataBean.ListBean itemData, int position) {
        TextView postTypeText = (TextView) viewHolder.getView(R.id.itemPostList_type_text);
        postTypeText.setText(itemData.getCustomerPost());
        // An empty or unlisted level clears the start drawable, so no icon from an earlier binding
        // stays on the title.
        if (TextUtils.isEmpty(itemData.getCustomerLevel())){
            postTypeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }else{
            switch (itemData.getCustomerLevel()){
                case "一般":
                    postTypeText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.level_normal), null, null, null);
                    break;
                case "VIP":
                    postTypeText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.level_vip), null, null, null);
                    break;
                case "战略重点":
                    postTypeText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.level_strategy_important), null, null, null);
                    break;
                case "区域重点":
                    postTypeText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.level_area_important), null, null, null);
                    break;
                default:
                    postTypeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    break;
            }
        }

        TextView stateText = (TextView) viewHolder.getView(R.id.itemPostList_state_text);
        // An empty state hides the badge. "正常" and "停招" get fixed labels, the latter followed by
        // the open time. Any other value is shown raw on the stop background.
        if (!TextUtils.isEmpty(itemData.getPost_state())){
            stateText.setVisibility(View.VISIBLE);
            switch (itemData.getPost_state()){
                case "正常":
                    stateText.setText("招聘中");
                    stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_post_start));
                    break;
                case "停招":
                    stateText.setText("停招中 "+itemData.getOpen_time());
                    stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_post_stop));
                    break;
                default:
                    stateText.setText(itemData.getPost_state());
                    stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_post_stop));
                    break;
            }
        }else{
            stateText.setVisibility(View.GONE);
        }

        TextView salaryText = (TextView) viewHolder.getView(R.id.itemPostList_salary_text);
        salaryText.setText(itemData.getAll_money());

        TextView educationText = (TextView) viewHolder.getView(R.id.itemPostList_education_text);
        // Visibility depends only on emptiness; the text step below runs in either case.
        if (TextUtils.isEmpty(itemData.getEducation())){
            educationText.setVisibility(View.GONE);
        }else{
            educationText.setVisibility(View.VISIBLE);
        }
        // "不限" is replaced by the label "学历不限". Any other value, including empty, is shown as
        // given.
        if ("不限".equals(itemData.getEducation())){
            educationText.setText("学历不限");
        }else{
            educationText.setText(itemData.getEducation());
        }

        TextView ageText = (TextView) viewHolder.getView(R.id.itemPostList_age_text);
        TextView sexText = (TextView) viewHolder.getView(R.id.itemPostList_sex_text);
        // The age text follows sex. "不限" shows both ranges, so man 18-45 and woman 18-40 give
        // "男:18-45岁 女:18-40岁". "男" or "女" shows only that range. Any other value blanks the age,
        // so no range from an earlier binding remains.
        if ("不限".equals(itemData.getSex())){
            sexText.setText("性别不限");
            ageText.setText("男:"+itemData.getMan_age_begin()+"-"+itemData.getMan_age_end()+"岁 "+"女:"+itemData.getWoman_age_begin()+"-"+itemData.getWoman_age_end()+"岁");
        }else if ("男".equals(itemData.getSex())){
            sexText.setText(itemData.getSex());
            ageText.setText(itemData.getMan_age_begin()+"-"+itemData.getMan_age_end()+"岁");
        }else if ("女".equals(itemData.getSex())){
            sexText.setText(itemData.getSex());
            ageText.setText(itemData.getWoman_age_begin()+"-"+itemData.getWoman_age_end()+"岁");
        }else{
            sexText.setText(itemData.getSex());
            ageText.setText("");
        }

        TextView workTimeText = (TextView) viewHolder.getView(R.id.itemPostList_workTime_text);
        workTimeText.setText(itemData.getJob_category());

        TextView postLocationText = (TextView) viewHolder.getView(R.id.itemPostList_postLocation_text);
        postLocationText.setText(itemData.getCity());

        TextView gradeText = (TextView) viewHolder.getView(R.id.itemPostList_grade_text);
        // The suffix "分" is appended, so a score of 8 shows "8分".
        gradeText.setText(itemData.getScore()+"分");


        TextView principalText = (TextView) viewHolder.getView(R.id.itemPostList_principal_text);
        principalText.setText(itemData.getManager_names());

        //评论数量
        TextView remarkText = (TextView) viewHolder.getView(R.id.itemPostList_remark_text);
        // For example, 5 comments show "评论(5)".
        remarkText.setText("评论("+itemData.getCommentCount()+")");

        TextView reportText = (TextView) viewHolder.getView(R.id.itemPostList_report_text);
        reportText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post id is converted to a String by concatenation. The null third argument
                // is passed to actionStart as it is.
                String postId = itemData.getPostId()+"";
                AdviserApplyActivity.actionStart(context, postId, null);
            }
        });
    }
}
