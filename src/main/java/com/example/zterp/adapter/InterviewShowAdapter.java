/*
 * Binds each interview record to a row showing the post, the approval time and two nested tables:
 * candidates who passed and candidates who failed. For each non-empty list, bindData inserts a
 * header row at index 0 of the item's own list. It then hands that list to
 * InterviewTablePassAdapter or InterviewTableFailAdapter, and those adapters paint position 0 as
 * the header. An empty list hides its table section but still gets an adapter with no rows.
 * Tapping the post title opens PostDetailActivity for the item's post id.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.TableData;
import com.example.zterp.R;
import com.example.zterp.activity.PostDetailActivity;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.InterviewShowModel;

import java.util.List;

public class InterviewShowAdapter extends TeachBaseAdapter<InterviewShowModel.DataBean.ListBean> {
    /**
     * Needed to start PostDetailActivity and to build both nested table adapters.
     */
    private Context context;
    public InterviewShowAdapter(Context context, List<InterviewShowModel.DataBean.ListBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, InterviewShowModel.DataBean.ListBean item, int position) {
        TextView postText = holder.getView(R.id.itemInterviewShow_post_text);
        postText.setText(item.getCustomerPost());
        postText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the post detail screen with the fixed mode "正常", this item's post id and
                // an empty fourth argument.
                PostDetailActivity.actionStart(context, "正常", item.getPostId(), "");
            }
        });
        TextView timeText = holder.getView(R.id.itemInterviewShow_time_text);
        timeText.setText(item.getApproveTime());

        View passView = holder.getView(R.id.itemInterviewShow_pass_view);
        LinearLayout passLinear = holder.getView(R.id.itemInterviewShow_pass_linear);
        View failView = holder.getView(R.id.itemInterviewShow_fail_view);
        LinearLayout failLinear = holder.getView(R.id.itemInterviewShow_fail_linear);

        // getPass must not return null, because size() is called on it directly.
        List<InterviewShowModel.DataBean.ListBean.PassBean> pass = item.getPass();
        if (pass.size() != 0) {
            passView.setVisibility(View.VISIBLE);
            passLinear.setVisibility(View.VISIBLE);
            // Header row is inserted once; skipped if the list already starts with it
            InterviewShowModel.DataBean.ListBean.PassBean passTop = new InterviewShowModel.DataBean.ListBean.PassBean();
            passTop.setXuhao("序号");
            passTop.setTalentName("求职者姓名");
            passTop.setName("招聘人");
            passTop.setDepartmentName("部门");
            // The header is written into the model's own list, so it stays there across binds.
            // Checking the first entry's xuhao against "序号" stops a later bind of the same item
            // from adding a second header. Example: a list of 3 passes becomes 4 entries on the
            // first bind and is still 4 after the next.
            String title = pass.get(0).getXuhao();
            if (!"序号".equals(title)) {
                pass.add(0, passTop);
            }
        } else {
            passView.setVisibility(View.GONE);
            passLinear.setVisibility(View.GONE);
        }
        ScrollViewWithListView passListView = holder.getView(R.id.itemInterviewShow_listS_view);
        // A new nested adapter is built on every bind, over the item's current pass list,
        // including any header inserted above.
        InterviewTablePassAdapter passTableAdapter = new InterviewTablePassAdapter(context, pass, R.layout.item_interview_table_orange);
        passListView.setAdapter(passTableAdapter);

        // getFail must not be null either, for the same reason as the pass list.
        List<InterviewShowModel.DataBean.ListBean.FailBean> fail = item.getFail();
        if (fail.size() != 0) {
            failView.setVisibility(View.VISIBLE);
            failLinear.setVisibility(View.VISIBLE);
            // This uses the same header check as the pass list, with "未通过原因" as the fourth column.
            InterviewShowModel.DataBean.ListBean.FailBean failTop = new InterviewShowModel.DataBean.ListBean.FailBean();
            failTop.setXuhao("序号");
            failTop.setTalentName("求职者姓名");
            failTop.setName("招聘人");
            failTop.setReason("未通过原因");
            String xuhao = fail.get(0).getXuhao();
            if (!"序号".equals(xuhao)) {
                fail.add(0, failTop);
            }
        } else {
            failView.setVisibility(View.GONE);
            failLinear.setVisibility(View.GONE);
        }
        // The adapter is set even when the fail list is empty. If the row view is reused, its fail
        // table is then replaced by an empty one rather than showing an earlier item's rows.
        ScrollViewWithListView failListView = holder.getView(R.id.itemInterviewShow_listF_view);
        InterviewTableFailAdapter failTableAdapter = new InterviewTableFailAdapter(context, fail, R.layout.item_interview_table_black);
        failListView.setAdapter(failTableAdapter);
    }

    private void setTableData(String title, SmartTable smartTable, List<InterviewShowModel.DataBean.ListBean.PassBean> passTable, String color) {
        Column column1 = new Column<>("企业与职位", "name");
        Column column2 = new Column<>("报名人数", "recruit");
        Column column3 = new Column<>("面试通过人数", "department");
        smartTable.setTableData(new TableData<>(title, passTable, column1, column2, column3));

        TableConfig config = smartTable.getConfig();

        LineStyle lineStyle = new LineStyle(-1.0f, Color.parseColor("#999999"));
        config.setContentGridStyle(lineStyle);
        config.setColumnTitleGridStyle(lineStyle);

        FontStyle contentStyle = new FontStyle();
        contentStyle.setTextColor(Color.parseColor(color));
        contentStyle.setTextSize(20);
        contentStyle.setTextSpSize(context, 12);
        config.setContentStyle(contentStyle);
        config.setColumnTitleStyle(contentStyle);

        config.setShowXSequence(false).setShowYSequence(false);

        config.setShowTableTitle(true);
        config.setTableTitleStyle(contentStyle);

        ViewGroup.LayoutParams layoutParams = smartTable.getLayoutParams();
        layoutParams.height = 150 + 60 * (passTable.size() + 1);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        smartTable.setLayoutParams(layoutParams);
    }
}
