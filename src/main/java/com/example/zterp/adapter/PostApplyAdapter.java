/*
 * Fills one row of a posted-job list with the post info and four counts (today, today's
 * interviews, yesterday and total), plus stop, delete, edit and manage actions. The adapter
 * handles none of these actions itself. Every tap is passed, with the row position, to the single
 * OnViewClickListener that the host sets through setViewClickListener, so that listener must be
 * set before any row can be tapped. The four count areas and the manage text all go to
 * managerClickListener, while the title area goes to titleClickListener.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.PostApplyModel;

import java.util.List;

public class PostApplyAdapter extends TeachBaseAdapter<PostApplyModel.DataBean.ListBean> {
    private Context context;
    /**
     * Host callback that receives every row action; it stays null until setViewClickListener is
     * called.
     */
    private OnViewClickListener viewClickListener;

    public PostApplyAdapter(Context context, List<PostApplyModel.DataBean.ListBean> mList, int mLayoutID) {
        super(context, mList, mLayoutID);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, PostApplyModel.DataBean.ListBean item, final int position) {
        RelativeLayout titleRelative = holder.getView(R.id.itemPostApply_item_relative);
        titleRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.titleClickListener(position);
            }
        });

        TextView nameText = holder.getView(R.id.itemPostApply_name_text);
        nameText.setText(item.getPostInfo());

        LinearLayout todayLinear = holder.getView(R.id.itemPostApply_today_linear);
        todayLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.managerClickListener(position);
            }
        });

        TextView todayText = holder.getView(R.id.itemPostApply_today_text);
        // The empty-string prefix turns a numeric count into text; TextView.setText given a bare
        // int would treat it as a string resource id.
        todayText.setText(""+item.getNowDayNum());

        // Unlike the other counts, the interview count is passed straight to the holder's setText
        // helper.
        holder.setText(R.id.itemPostApply_todayInterview_text, item.getNowDayInterviewNum());

        holder.setLinearLayoutListener(R.id.itemPostApply_todayInterview_linear, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.managerClickListener(position);
            }
        });

        // The today, interview, yesterday and total areas all share managerClickListener, so the
        // callback alone does not tell the host which count was tapped.
        LinearLayout yesterdayLinear = holder.getView(R.id.itemPostApply_yesterday_linear);
        yesterdayLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.managerClickListener(position);
            }
        });

        TextView yesterdayText = holder.getView(R.id.itemPostApply_yesterday_text);
        yesterdayText.setText(""+item.getYesterdayNum());

        LinearLayout allLinear = holder.getView(R.id.itemPostApply_all_linear);
        allLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.managerClickListener(position);
            }
        });

        TextView allText = holder.getView(R.id.itemPostApply_all_text);
        allText.setText("" + item.getTotalNum());

        // Stop, delete and edit each have their own callback method.
        TextView stopText = holder.getView(R.id.itemPostApply_stop_text);
        stopText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.stopClickListener(position);
            }
        });

        TextView deleteText = holder.getView(R.id.itemPostApply_delete_text);
        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.deleteClickListener(position);
            }
        });

        TextView editText = holder.getView(R.id.itemPostApply_edit_text);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.editClickListener(position);
            }
        });

        TextView managerText = holder.getView(R.id.itemPostApply_manager_text);
        managerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.managerClickListener(position);
            }
        });
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * Contract for row actions, with one method per action; each method receives the position of
     * the tapped row in the adapter's list.
     */
    public interface OnViewClickListener {
        void titleClickListener(int position);

        void managerClickListener(int position);

        void stopClickListener(int position);

        void deleteClickListener(int position);

        void editClickListener(int position);
    }
}
