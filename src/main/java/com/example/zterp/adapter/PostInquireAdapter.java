/*
 * Fills one list row for a post inquiry item: a title with an optional level icon, a status badge,
 * work content, city, score, manager names, comment count and a report link. bindData overrides
 * the TeachBaseAdapter hook and writes each field into views fetched from the ViewHolder. Report
 * taps are not handled here. They are passed, with the row position, to the OnViewClickListener
 * that callers register through setViewClickListener.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.PostInquireModel;

import java.util.List;

public class PostInquireAdapter extends TeachBaseAdapter<PostInquireModel.DataBean.ListBean> {

    /**
     * Kept so binding can load drawables and resources.
     */
    private Context context;
    public PostInquireAdapter(Context context, List<PostInquireModel.DataBean.ListBean> data, int resLayoutId) {
        super(context, data, resLayoutId);
        this.context = context;
    }

    /**
     * Every branch sets both the text and the drawable or visibility, so a view bound earlier to
     * another item keeps nothing from it. For example, an empty level clears any icon left from
     * before rather than leaving it in place.
     */
    @Override
    protected void bindData(ViewHolder viewHolder, PostInquireModel.DataBean.ListBean itemData, final int position) {
        TextView postTypeText = (TextView) viewHolder.getView(R.id.itemPostInquire_type_text);
        postTypeText.setText(itemData.getCustomerPost());
        if (TextUtils.isEmpty(itemData.getCustomerLevel())){
            postTypeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }else{
            // Only these four level strings add a start-side icon. Any other value clears the
            // drawables.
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

        TextView stateText = (TextView) viewHolder.getView(R.id.itemPostInquire_state_text);
        // An empty state hides the badge. "正常" gets a fixed label on the start background. "停招"
        // gets a label followed by the open time, so open time T shows "停招中 T". Any other state is
        // shown as it is on the stop background.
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


        TextView contentText = (TextView) viewHolder.getView(R.id.itemPostInquire_content_text);
        // Visibility follows emptiness, but the text is set either way, so an empty value also
        // clears text left from an earlier binding.
        if (TextUtils.isEmpty(itemData.getWork_content())){
            contentText.setVisibility(View.GONE);
        }else{
            contentText.setVisibility(View.VISIBLE);
        }
        contentText.setText(itemData.getWork_content());

        TextView postLocationText = (TextView) viewHolder.getView(R.id.itemPostInquire_postLocation_text);
        postLocationText.setText(itemData.getCity());

        TextView gradeText = (TextView) viewHolder.getView(R.id.itemPostInquire_grade_text);
        // The suffix "分" is appended, so a score of 8 shows "8分".
        gradeText.setText(itemData.getScore()+"分");


        TextView principalText = (TextView) viewHolder.getView(R.id.itemPostInquire_principal_text);
        principalText.setText(itemData.getManager_names());

        TextView remarkText = (TextView) viewHolder.getView(R.id.itemPostInquire_remark_text);
        // The count is wrapped in the label, so 3 comments show "评论(3)".
        remarkText.setText("评论("+itemData.getCommentCount()+")");

        TextView reportText = (TextView) viewHolder.getView(R.id.itemPostInquire_report_text);
        // position is final, so the listener reports the index this row was bound with. The
        // adapter takes no action itself and relies on the listener set via setViewClickListener.
        reportText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.reportClickListener(position);
            }
        });
    }


    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * The single receiver of report taps, replaced on each setViewClickListener call.
     */
    private OnViewClickListener viewClickListener;
    public interface OnViewClickListener{
        void reportClickListener(int position);
    }
}
