/*
 * Fills each recommended-post row from a NoopsychePostModel list entry through TeachBaseAdapter's
 * bindData callback. The post type gets a start-side icon chosen from its level string. Work
 * content, city, a score with a 分 suffix and manager names follow. The match value in postLevel is
 * parsed as a percentage and coloured in three bands: 70 and up, 50 to 69, and below 50. No click
 * listeners are attached here.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.NoopsychePostModel;

import java.util.List;

public class NoopsychePostAdapter extends TeachBaseAdapter<NoopsychePostModel.DataBean.ListBean>{
    private Context context;
    public NoopsychePostAdapter(Context context, List<NoopsychePostModel.DataBean.ListBean> items, int layoutId) {
        super(context, items, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, NoopsychePostModel.DataBean.ListBean item, int position) {
        TextView typeText = holder.getView(R.id.itemNoopsycheRecommend_type_text);
        typeText.setText(item.getCustomerPost());
        // A null or empty level clears all four compound drawables, so no icon sits next to the
        // type.
        if (TextUtils.isEmpty(item.getLevel())){
            typeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
        } else {
            String level = item.getLevel();
            // Only these four level strings map to an icon. Any other non-empty level clears the
            // drawables. The relative start slot puts the icon on the left in LTR
            // layouts and on the right in RTL layouts.
            switch (level){
                case "一般":
                    // context.getDrawable requires API level 21 or later.
                    typeText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.level_normal),null,null,null);
                    break;
                case "VIP":
                    typeText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.level_vip),null,null,null);
                    break;
                case "战略重点":
                    typeText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.level_strategy_important),null,null,null);
                    break;
                case "区域重点":
                    typeText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.level_area_important),null,null,null);
                    break;
                default:
                    typeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
                    break;
            }
        }

        TextView contentText = holder.getView(R.id.itemNoopsycheRecommend_content_text);
        contentText.setText(item.getWork_content());

        TextView locationText = holder.getView(R.id.itemNoopsycheRecommend_postLocation_text);
        locationText.setText(item.getCity());

        TextView gradeText = holder.getView(R.id.itemNoopsycheRecommend_grade_text);
        // The score is concatenated with the 分 suffix, so a score of 85 shows as "85分".
        gradeText.setText(item.getScore() + "分");

        TextView principalText = holder.getView(R.id.itemNoopsycheRecommend_principal_text);
        principalText.setText(item.getManager_names());

        TextView matchingText = holder.getView(R.id.itemNoopsycheRecommend_matching_text);
        String postLevel = item.getPostLevel();
        // The raw postLevel text is shown as it is; only its colour depends on parsing, and no
        // colour is set here when the value is empty or does not parse.
        matchingText.setText(postLevel);
        if (!TextUtils.isEmpty(postLevel)){
            try {
                // strip the trailing percent sign before parsing
                String substring = postLevel.substring(0, postLevel.length() - 1);
                Integer percent = Integer.valueOf(substring);
                // For example "72%" becomes 72 and takes red_deep, "55%" takes yellow_progress,
                // and "30%" takes green_normal.
                if (percent >= 70){
                    matchingText.setTextColor(context.getResources().getColor(R.color.red_deep));
                } else if (percent >= 50){
                    matchingText.setTextColor(context.getResources().getColor(R.color.yellow_progress));
                } else {
                    matchingText.setTextColor(context.getResources().getColor(R.color.green_normal));
                }
            }catch (Exception e){

            }
        }
    }
}
