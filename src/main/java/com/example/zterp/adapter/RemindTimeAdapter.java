/*
 * Binds reminder time options, one dictionary name per row. A selected entry gets blue_radio text
 * and the blue_next drawable. Any other entry gets black text and the white_next drawable.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.RemindTimeModel;

import java.util.List;

public class RemindTimeAdapter extends TeachBaseAdapter<RemindTimeModel.DataBean.WarnListBean> {
    private Context context;

    public RemindTimeAdapter(Context context, List<RemindTimeModel.DataBean.WarnListBean> mData, int layoutID) {
        super(context,mData,layoutID);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, RemindTimeModel.DataBean.WarnListBean warnListBean, int position) {
        TextView nameText = holder.getView(R.id.itemRemindTime_name_text);
        nameText.setText(warnListBean.getDictName());
        if(warnListBean.isSelect()){
            nameText.setTextColor(context.getResources().getColor(R.color.blue_radio));
            // The relative setter takes start, top, end and bottom drawables, so the icon sits at
            // the text's start edge at its intrinsic size.
            nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.blue_next),null,null,null);
        }else {
            // Colour and drawable are set in both branches, so a reused row drops an earlier
            // selected look.
            nameText.setTextColor(context.getResources().getColor(R.color.black_text));
            nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.white_next),null,null,null);
        }
    }
}
