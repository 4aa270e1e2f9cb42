/*
 * Binds one invoice title entry to a row, showing the invoice company name and, on a second line,
 * its tax number after a "税号：" label.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.LookUpInvoiceModel;

import java.util.List;

public class LookUpInvoiceAdapter extends TeachBaseAdapter<LookUpInvoiceModel.DataBean.InvoiceListBean> {

    public LookUpInvoiceAdapter(Context context, List<LookUpInvoiceModel.DataBean.InvoiceListBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    protected void bindData(TeachBaseAdapter.ViewHolder holder, LookUpInvoiceModel.DataBean.InvoiceListBean model, int position) {
        TextView nameText = (TextView) holder.getView(R.id.itemLookUpInvoice_name_text);
        nameText.setText(model.getInvoiceCompany());
        TextView noText = (TextView) holder.getView(R.id.itemLookUpInvoice_no_text);
        // The label is prepended without a null check, so a missing tax number shows as the label
        // followed by "null".
        noText.setText("税号：" + model.getTfn());
    }

}
