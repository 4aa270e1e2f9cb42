/*
 * Binds each address entry's name and address text into its row through TeachBaseAdapter, with no
 * click handling.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ZTAddressModel;

import java.util.List;

public class ZTAddressAdapter extends TeachBaseAdapter<ZTAddressModel.DataBean.ListBean> {

    public ZTAddressAdapter(Context context, List<ZTAddressModel.DataBean.ListBean> dataBeans, int layoutId) {
        super(context, dataBeans, layoutId);
    }

    /**
     * Called by the base adapter for each row; both TextViews are set every time, so a recycled
     * row shows only the current item.
     */
    @Override
    protected void bindData(ViewHolder holder, ZTAddressModel.DataBean.ListBean item, int position) {
        //名字
        ((TextView) holder.getView(R.id.itemZTAddress_name_text)).setText(item.getName());
        //地址
        ((TextView) holder.getView(R.id.itemZTAddress_address_text)).setText(item.getAddress());
    }
}
