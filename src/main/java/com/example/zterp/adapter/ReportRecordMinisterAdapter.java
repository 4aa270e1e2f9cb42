/*
 * Binds each sign-up record for the minister view: sign-up and interview times, owner and talent
 * names, sex, age, ID card, a selection icon and a sign status icon. The selection icon's
 * visibility and selected state are read from the record's isShow and isSelect flags on every
 * bind, so the adapter holds no selection state of its own. Five tap targets forward the row
 * position to the listener set through setViewClickListener.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ReportRecordMinisterModel;

import java.util.List;

/**
 * 报名记录适配器
 */

public class ReportRecordMinisterAdapter extends TeachBaseAdapter<ReportRecordMinisterModel.DataBean.ListBean> {
    /**
     * The only field; no Context is kept because nothing here loads resources.
     */
    private OnViewClickListener viewClickListener;

    public ReportRecordMinisterAdapter(Context context, List<ReportRecordMinisterModel.DataBean.ListBean> datas, int layoutItemId) {
        super(context, datas, layoutItemId);
    }

    @Override
    protected void bindData(ViewHolder holder, ReportRecordMinisterModel.DataBean.ListBean data, final int position) {
        LinearLayout itemLinear = (LinearLayout) holder.getView(R.id.itemRecordMinister_item_linear);
        itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.itemClickListener(position);
            }
        });
        final ImageView selectImage = (ImageView) holder.getView(R.id.itemRecordMinister_select_image);
        selectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.selectClickListener(position);
            }
        });
        // isShow controls only visibility; the selected state is applied separately, whether the
        // icon is shown or not.
        if (data.isShow()) {
            selectImage.setVisibility(View.VISIBLE);
        } else {
            selectImage.setVisibility(View.GONE);
        }
        selectImage.setSelected(data.isSelect());
        ((TextView) holder.getView(R.id.itemRecordMinister_timeR_text)).setText("报名时间:" + data.getCreateTime());
        TextView nameRText = (TextView) holder.getView(R.id.itemRecordMinister_nameR_text);
        nameRText.setText(data.getBelongUserName());
        // Tapping the owner's name reports phoneRClickListener, kept apart from the talent phone
        // icon, which reports phoneClickListener.
        nameRText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.phoneRClickListener(position);
            }
        });
        ((TextView) holder.getView(R.id.itemRecordMinister_nameI_text)).setText(data.getTalentName());
        ((TextView) holder.getView(R.id.itemRecordMinister_timeI_text)).setText("面试时间:" + data.getInterviewDate());
        ((TextView) holder.getView(R.id.itemRecordMinister_sex_text)).setText(data.getSex());
        ((TextView) holder.getView(R.id.itemRecordMinister_age_text)).setText(data.getAge() + "岁");
        ((TextView) holder.getView(R.id.itemRecordMinister_card_text)).setText(data.getTalentIdcard());
        ((ImageView) holder.getView(R.id.itemRecordMinister_phone_image)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.phoneClickListener(position);
            }
        });
        ImageView stateImage = (ImageView) holder.getView(R.id.itemRecordMinister_state_image);
        // Sign status "0" marks the icon selected; any other value, null included, clears it.
        if ("0".equals(data.getSignStatus())) {
            stateImage.setSelected(true);
        } else {
            stateImage.setSelected(false);
        }
        stateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.stateClickListener(position);
            }
        });
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * Each callback gets the tapped row's position; the adapter passes no record or view.
     */
    public interface OnViewClickListener {
        void itemClickListener(int position);

        void selectClickListener(int position);

        void phoneClickListener(int position);

        void phoneRClickListener(int position);

        void stateClickListener(int position);
    }
}
