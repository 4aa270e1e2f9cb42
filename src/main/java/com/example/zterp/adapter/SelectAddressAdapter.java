/*
 * Lists one address string per row and hides the divider under the last row only.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.SelectAddressModel;

import java.util.List;

public class SelectAddressAdapter extends TeachBaseAdapter<SelectAddressModel> {
    /**
     * The same list handed to the base class, kept here only to read its size when deciding on the
     * divider.
     */
    private List<SelectAddressModel> data;
    public SelectAddressAdapter(Context context, List<SelectAddressModel> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
        this.data=mData;
    }

    @Override
    protected void bindData(ViewHolder holder, SelectAddressModel item, int position) {
        TextView addressText = (TextView) holder.getView(R.id.itemSelectAddress_address_text);
        addressText.setText(item.getAddress());

        View lineView = holder.getView(R.id.itemSelectAddress_line_view);
        // Only the final row matches. With four addresses, position 3 gives size 4 == 3 + 1 and
        // hides the line, while positions 0 to 2 show it.
        if (data.size()==position+1){
            lineView.setVisibility(View.GONE);
        }else {
            lineView.setVisibility(View.VISIBLE);
        }
    }
}
