/*
 * Binds reminder setting rows, showing each entry's warn name and warn date as text.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.RemindSettingModel;

import java.util.List;

public class RemindSettingAdapter extends TeachBaseAdapter<RemindSettingModel.DataBean.ListBean> {
    public RemindSettingAdapter(Context context, List<RemindSettingModel.DataBean.ListBean> mData, int layoutID) {
        super(context,mData,layoutID);
    }

    @Override
    protected void bindData(ViewHolder holder, RemindSettingModel.DataBean.ListBean listBean, int position) {
        TextView nameText = holder.getView(R.id.itemRemindSetting_name_text);
        nameText.setText(listBean.getWarnName());
        TextView timeText = holder.getView(R.id.itemRemindSetting_time_text);
        // The date string is shown exactly as received, with no parsing or formatting.
        timeText.setText(listBean.getWarnDate());
    }
}
