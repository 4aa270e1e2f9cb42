/*
 * Binds each duplicate-check detail record into a list row, filling the name, ID card, work
 * experience and owning user text. Taps on the row's detail text go to an outside callback with
 * the row position. The host creates the adapter with the list and row layout. It must register an
 * OnViewClickListener through setViewClickListener before any detail tap, because the tap handler
 * calls the listener directly with no null check.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.CheckRepetitionDetailModel;

import java.util.List;

/**
 * for:查重详情的适配器
 */
public class CheckRepetitionDetailAdapter extends TeachBaseAdapter<CheckRepetitionDetailModel.DataBean.ListBean> {

    public CheckRepetitionDetailAdapter(Context context, List<CheckRepetitionDetailModel.DataBean.ListBean> data, int layoutId) {
        super(context, data, layoutId);
    }


    /**
     * Looks up each row view through the holder and writes the item's fields as given. position is
     * final so the anonymous click handler can capture it.
     */
    @Override
    protected void bindData(ViewHolder holder, final CheckRepetitionDetailModel.DataBean.ListBean item, final int position) {
        TextView nameText = (TextView) holder.getView(R.id.itemCheckRepetition_name_text);
        TextView cardText = (TextView) holder.getView(R.id.itemCheckRepetition_card_text);
        TextView experienceText = (TextView) holder.getView(R.id.itemCheckRepetition_experience_text);
        TextView workText = (TextView) holder.getView(R.id.itemCheckRepetition_belong_text);

        nameText.setText(item.getName());
        cardText.setText(item.getIDCard());
        experienceText.setText(item.getWorkExperience());
        workText.setText(item.getBelongUserName());

        TextView detailText = (TextView) holder.getView(R.id.itemCheckRepetition_detail_text);
        detailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.detailClickListener(position);
            }
        });
    }

    OnViewClickListener viewClickListener;

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * Callback through which the host learns which row's detail text was tapped; it receives the
     * list position, not the item, so the host looks the record up in its own list.
     */
    public interface OnViewClickListener {
        void detailClickListener(int position);
    }
}
