/*
 * Shows a contract's renewal records, one row each, as labelled start date, end date and signer
 * name.
 */
package com.example.zterp.adapter;

import android.content.Context;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ContractAgainModel;

import java.util.List;

/**
 * Function : 合同管理------合同续签
 */
public class ContractAgainAdapter extends TeachBaseAdapter<ContractAgainModel.DataBean.ListBean> {
    public ContractAgainAdapter(Context context, List<ContractAgainModel.DataBean.ListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * Each line is a fixed label (start date, end date, signer) joined by string concatenation to
     * the getter's value. holder.setText writes the result into the view with the given id.
     */
    @Override
    protected void bindData(ViewHolder holder, ContractAgainModel.DataBean.ListBean listBean, int position) {
        holder.setText(R.id.itemContractAgain_startDate_text, "开始日期：" + listBean.getRenewStartDay());
        holder.setText(R.id.itemContractAgain_endDate_text, "截止日期：" + listBean.getRenewEndDay());
        holder.setText(R.id.itemContractAgain_signPerson_text, "签约人：" + listBean.getSignUserName());
    }
}
