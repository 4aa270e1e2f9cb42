/*
 * Binds GroupDataActivity's layout views into its twenty fields through ButterKnife and sends
 * clicks on four of them to the activity's onViewClicked. The constructor looks up each view under
 * the given root and casts it to the field's type, keeping the clickable ones in fields of its
 * own. unbind must run only once: it nulls the activity's fields and detaches the four listeners,
 * and a second call throws.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.zterp.R;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.view.TopTitleView;
import com.github.mikephil.charting.charts.LineChart;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GroupDataActivity_ViewBinding implements Unbinder {
    private GroupDataActivity target;

    /**
     * Hold the four clickable views bound below so unbind can remove their click listeners.
     */
    private View view7f0801c5;
    private View view7f0801c9;
    private View view7f0801db;
    private View view7f0801cd;

    @UiThread
    public GroupDataActivity_ViewBinding(GroupDataActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupDataActivity_ViewBinding(final GroupDataActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if its id is not found in
        // the layout under source.
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.groupData_top_title, "field 'mTopTitle'", TopTitleView.class);
        // Clickable views are found as plain Views first and then cast, so one lookup both fills
        // the field and gives the object for the listener.
        view = Utils.findRequiredView(source, R.id.groupData_group_text, "field 'mGroupText' and method 'onViewClicked'");
        target.mGroupText = Utils.castView(view, R.id.groupData_group_text, "field 'mGroupText'", TextView.class);
        // Saved before view is reused for the next clickable view, because without it unbind could
        // not reach this listener.
        view7f0801c5 = view;
        // Group, time, type-trend and type-detail clicks all go to the single onViewClicked, which
        // must tell them apart by view id. The debouncing listener drops further clicks until the
        // current one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.groupData_time_text, "field 'mTimeText' and method 'onViewClicked'");
        target.mTimeText = Utils.castView(view, R.id.groupData_time_text, "field 'mTimeText'", TextView.class);
        view7f0801db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only text views get no listener and are kept only in the activity's fields.
        target.mReportText = Utils.findRequiredViewAsType(source, R.id.groupData_report_text, "field 'mReportText'", TextView.class);
        target.mPassText = Utils.findRequiredViewAsType(source, R.id.groupData_pass_text, "field 'mPassText'", TextView.class);
        target.mEnterText = Utils.findRequiredViewAsType(source, R.id.groupData_enter_text, "field 'mEnterText'", TextView.class);
        target.mInterviewText = Utils.findRequiredViewAsType(source, R.id.groupData_interview_text, "field 'mInterviewText'", TextView.class);
        target.mRosterText = Utils.findRequiredViewAsType(source, R.id.groupData_roster_text, "field 'mRosterText'", TextView.class);
        target.mPersonText = Utils.findRequiredViewAsType(source, R.id.groupData_person_text, "field 'mPersonText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.groupData_typeTrend_text, "field 'mTypeTrendText' and method 'onViewClicked'");
        target.mTypeTrendText = Utils.castView(view, R.id.groupData_typeTrend_text, "field 'mTypeTrendText'", TextView.class);
        view7f0801cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The trend chart is a LineChart, while the funnel, bar and pie charts below are
        // AAChartView instances, so each must be filled through its own chart type's API.
        target.mLineChart = Utils.findRequiredViewAsType(source, R.id.groupData_linear_chart, "field 'mLineChart'", LineChart.class);
        view = Utils.findRequiredView(source, R.id.groupData_typeDetail_text, "field 'mTypeDetailText' and method 'onViewClicked'");
        target.mTypeDetailText = Utils.castView(view, R.id.groupData_typeDetail_text, "field 'mTypeDetailText'", TextView.class);
        view7f0801c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list is bound as ScrollViewWithListView rather than ListView, so the layout element
        // must be that class or a subclass, or the cast fails.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.groupData_list_View, "field 'mListView'", ScrollViewWithListView.class);
        target.mAllDataLinear = Utils.findRequiredViewAsType(source, R.id.groupData_allData_linear, "field 'mAllDataLinear'", LinearLayout.class);
        target.mTagFlow = Utils.findRequiredViewAsType(source, R.id.groupData_tag_flow, "field 'mTagFlow'", TagFlowLayout.class);
        target.mFunnelChart = Utils.findRequiredViewAsType(source, R.id.groupData_funnel_chart, "field 'mFunnelChart'", AAChartView.class);
        target.mBarChart = Utils.findRequiredViewAsType(source, R.id.groupData_bar_chart, "field 'mBarChart'", AAChartView.class);
        target.mPieChart = Utils.findRequiredViewAsType(source, R.id.groupData_pie_chart, "field 'mPieChart'", AAChartView.class);
        target.mSellDataLinear = Utils.findRequiredViewAsType(source, R.id.groupData_sellData_linear, "field 'mSellDataLinear'", LinearLayout.class);
        target.mHintText = Utils.findRequiredViewAsType(source, R.id.groupData_hint_text, "field 'mHintText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the target into a local and then clearing the field makes a second unbind call
        // throw instead of running twice.
        GroupDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty view fields are nulled, so any code that touches them after unbind fails with
        // a NullPointerException.
        target.mTopTitle = null;
        target.mGroupText = null;
        target.mTimeText = null;
        target.mReportText = null;
        target.mPassText = null;
        target.mEnterText = null;
        target.mInterviewText = null;
        target.mRosterText = null;
        target.mPersonText = null;
        target.mTypeTrendText = null;
        target.mLineChart = null;
        target.mTypeDetailText = null;
        target.mListView = null;
        target.mAllDataLinear = null;
        target.mTagFlow = null;
        target.mFunnelChart = null;
        target.mBarChart = null;
        target.mPieChart = null;
        target.mSellDataLinear = null;
        target.mHintText = null;

        // Removing the listeners ends the views' hold on the activity through the anonymous
        // listeners, and the fields are then cleared as well.
        view7f0801c5.setOnClickListener(null);
        view7f0801c5 = null;
        view7f0801db.setOnClickListener(null);
        view7f0801db = null;
        view7f0801cd.setOnClickListener(null);
        view7f0801cd = null;
        view7f0801c9.setOnClickListener(null);
        view7f0801c9 = null;
    }
}
