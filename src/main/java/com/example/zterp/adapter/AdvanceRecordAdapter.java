/*
 * Fills each advance-record row with the applicant name, ID card number, amount with a yuan
 * suffix, and an approval badge chosen from the result code.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.AdvanceRecordModel;

import java.util.List;

/**
 * 备用金记录
 */
public class AdvanceRecordAdapter extends TeachBaseAdapter<AdvanceRecordModel.DataBean.ListBean> {

    /**
     * Kept to read the badge colors and backgrounds from resources.
     */
    private Context context;
    public AdvanceRecordAdapter(Context context, List<AdvanceRecordModel.DataBean.ListBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, final AdvanceRecordModel.DataBean.ListBean listBean, int position) {
        TextView nameText = (TextView) holder.getView(R.id.itemAdvanceRecord_name_text);
        nameText.setText(listBean.getApplyName());

        TextView stateText = (TextView) holder.getView(R.id.itemAdvanceRecord_state_text);
        // Only "1" and "2" set the badge. Any other code leaves the text, color and background
        // that the reused row view had from its previous item. A null result throws
        // NullPointerException from the string switch.
        switch (listBean.getResult()){
            //1通过 2不通过
            case "1":
                stateText.setText("审批通过");
                stateText.setTextColor(context.getResources().getColor(R.color.green_normal));
                stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_green_wide_twenty));
                break;
            case "2":
                stateText.setText("审批拒绝");
                stateText.setTextColor(context.getResources().getColor(R.color.red_text));
                stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_red_wide_twenty));
                break;
        }

        TextView cardText = (TextView) holder.getView(R.id.itemAdvanceRecord_card_text);
        cardText.setText(listBean.getID_card());

        TextView moneyText = (TextView) holder.getView(R.id.itemAdvanceRecord_money_text);
        // The amount is shown as returned, followed by the yuan character, e.g. 500 shows as 500元.
        moneyText.setText(listBean.getShowMoney() + "元");

    }
}
