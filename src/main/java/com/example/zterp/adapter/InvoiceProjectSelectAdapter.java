/*
 * Binds each invoice item dictionary entry to a selectable row, showing its dictionary name and a
 * check mark that reflects the entry's own selection flag.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.DictionaryModel;

import java.util.List;

public class InvoiceProjectSelectAdapter extends TeachBaseAdapter<DictionaryModel.DataBean.InvoiceItemBean> {

    public InvoiceProjectSelectAdapter(Context context, List<DictionaryModel.DataBean.InvoiceItemBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    protected void bindData(TeachBaseAdapter.ViewHolder holder, DictionaryModel.DataBean.InvoiceItemBean model, int position) {
        holder.setText(R.id.itemInvoiceProjectSelect_name_text, model.getDictName());
        ImageView markImage = holder.getImageView(R.id.itemInvoiceProjectSelect_mark_image);
        // The mark reads only the model's isSelect flag, so toggling a choice means updating the
        // bean and rebinding; GONE removes the mark's space when unselected.
        if (model.isSelect()) {
            markImage.setVisibility(View.VISIBLE);
        } else {
            markImage.setVisibility(View.GONE);
        }
    }

}
