/*
 * Shows one user per row by writing the user's name into itemNextPerson_name_text; rows have no
 * click handling and the adapter keeps no state.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.WorkReportWhoseModel;

import java.util.List;

/**
 * 下级
 */

public class ReportNextPersonAdapter extends TeachBaseAdapter<WorkReportWhoseModel.DataBean.UserListBean> {
    /**
     * Hands the list and item layout straight to the base class; nothing is stored here.
     */
    public ReportNextPersonAdapter(Context context, List<WorkReportWhoseModel.DataBean.UserListBean> datas, int layoutItemId) {
        super(context, datas, layoutItemId);
    }

    @Override
    protected void bindData(ViewHolder holder, WorkReportWhoseModel.DataBean.UserListBean data, int position) {
        ((TextView) holder.getView(R.id.itemNextPerson_name_text)).setText(data.getName());
    }
}
