/*
 * Binds each info row's type name and its count, with the count followed by the unit 人, through
 * TeachBaseAdapter.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.WorkInfoModel;

import java.util.List;

public class WorkInfoAdapter extends TeachBaseAdapter<WorkInfoModel.DataBean.InfoBean.CommonDataBean> {

    public WorkInfoAdapter(Context context, List<WorkInfoModel.DataBean.InfoBean.CommonDataBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    /**
     * A count of 3 shows as 3人; the concatenation also turns the count into text before setText.
     */
    @Override
    protected void bindData(ViewHolder holder, WorkInfoModel.DataBean.InfoBean.CommonDataBean item, int position) {
        //类型
        ((TextView) holder.getView(R.id.itemWorkInfo_name_text)).setText(item.getName());
        //数量
        ((TextView) holder.getView(R.id.itemWorkInfo_count_text)).setText(item.getNum() + "人");
    }
}
