/*
 * Shows each string of the list as the text of one row, with no click handling of its own.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;

import java.util.List;

public class DialogReportAdapter extends TeachBaseAdapter<String> {

    public DialogReportAdapter(Context context, List<String> listdata, int layoutId) {
        super(context, listdata, layoutId);
    }

    /**
     * The string is the whole row content. There is no formatting and no listener.
     */
    @Override
    protected void bindData(ViewHolder holder, String data, int position) {
        ((TextView) holder.getView(R.id.item_dialog_text_report)).setText(data);
    }

}
