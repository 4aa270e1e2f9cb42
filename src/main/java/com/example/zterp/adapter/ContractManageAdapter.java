/*
 * Lists contracts with client name, batch number, type and a status badge. Clicks on the row and
 * on its five action buttons go to one OnViewClickListener, keyed by row position. The badge's
 * style and text depend on the status name. The renew, end and edit buttons are hidden for
 * terminated contracts, and also whenever the page type is "inquire". The listener is read only
 * when a click happens, so setViewClickListener must be called before the user taps a row.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ContractManageModel;

import java.util.List;

/**
 * Function : 合同管理
 */
public class ContractManageAdapter extends TeachBaseAdapter<ContractManageModel.DataBean.ListBean> {
    /**
     * Receives all six kinds of row click; it is set through setViewClickListener, not the
     * constructor.
     */
    private OnViewClickListener viewClickListener;
    private Context context;
    private String pageType;

    public ContractManageAdapter(Context context, List<ContractManageModel.DataBean.ListBean> data, int layoutId, String pageType) {
        super(context, data, layoutId);
        this.context = context;
        this.pageType = pageType;
    }

    @Override
    protected void bindData(ViewHolder holder, ContractManageModel.DataBean.ListBean listBean, int position) {
        LinearLayout itemLinear = (LinearLayout) holder.getView(R.id.itemContractManage_item_linear);
        // New listeners are created on each bind and capture the current position, replacing any
        // listener left on a reused view.
        itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.itemClickListener(position);
            }
        });
        holder.setText(R.id.itemContractManage_companyName_text, listBean.getClientName());
        holder.setText(R.id.itemContractManage_contractNo_text, listBean.getBatchNum());
        holder.setText(R.id.itemContractManage_contractType_text, listBean.getContractType());
        TextView validDayText = (TextView) holder.getView(R.id.itemContractManage_validDay_text);
        // Three status names are handled. "正常" (normal) gets an orange badge: the validity label,
        // a line break, getDatediff and 天 (days), so a value of 30 shows 有效期 above 30天. "已到期"
        // (expired) gets a red badge with the same day count after 已过期. "终止" (terminated) gets a
        // gray badge showing only 已终止.
        switch (listBean.getStatusName()) {
            case "正常":
                validDayText.setBackground(context.getDrawable(R.drawable.shape_orange_round));
                validDayText.setText("有效期\n" + listBean.getDatediff() + "天");
                break;
            case "已到期":
                validDayText.setBackground(context.getDrawable(R.drawable.shape_red_round));
                validDayText.setText("已过期\n" + listBean.getDatediff() + "天");
                break;
            case "终止":
                validDayText.setBackground(context.getDrawable(R.drawable.shape_gray_round_five_deep));
                validDayText.setText("已终止");
                break;
        }
        //合同管理选项点击
        holder.setTextViewListener(R.id.itemContractManage_invoiceInfo_text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.invoiceInfoClickListener(position);
            }
        });
        holder.setTextViewListener(R.id.itemContractManage_contractAccessory_text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.contractAccessoryClickListener(position);
            }
        });
        // setTextViewListener returns the TextView it wired, and the visibility rules below reuse
        // it.
        TextView againText = holder.setTextViewListener(R.id.itemContractManage_contractAgain_text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.contractAgainClickListener(position);
            }
        });
        TextView endText = holder.setTextViewListener(R.id.itemContractManage_contractEnd_text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.contractEndClickListener(position);
            }
        });
        TextView itemEditText = holder.setTextViewListener(R.id.itemContractManage_itemEdit_text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.itemEditClickListener(position);
            }
        });
        //已终止不显示
        switch (listBean.getStatusName()) {
            case "终止":
                againText.setVisibility(View.GONE);
                endText.setVisibility(View.GONE);
                itemEditText.setVisibility(View.GONE);
                break;
            // For any status other than terminated, the buttons are made visible explicitly,
            // because a reused row may still have them hidden from a terminated contract.
            default:
                againText.setVisibility(View.VISIBLE);
                endText.setVisibility(View.VISIBLE);
                itemEditText.setVisibility(View.VISIBLE);
                break;
        }
        //查看进入的合同管理（隐藏属性）
        if ("inquire".equals(pageType)) {
            // This check runs after the status switch, so it overrides it: in inquire mode the
            // buttons are hidden even for normal contracts.
            againText.setVisibility(View.GONE);
            endText.setVisibility(View.GONE);
            itemEditText.setVisibility(View.GONE);
        }
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * One callback per clickable part of a row. Each receives the adapter position the row was
     * bound with.
     */
    public interface OnViewClickListener {
        void itemClickListener(int position);

        void invoiceInfoClickListener(int position);

        void contractAccessoryClickListener(int position);

        void contractAgainClickListener(int position);

        void contractEndClickListener(int position);

        void itemEditClickListener(int position);
    }
}
