/*
 * Binds customer management entries into rows showing the name with a level badge, type, head
 * count, a contract status badge and an open-post count. Each row has six tappable parts: the
 * whole row, posts, settings, record, info and more. Every tap goes by list position to one
 * OnViewClickListener, so the host must register it before rows are tapped; the "more" tap also
 * passes its own view. Level and status strings are mapped to drawables through the stored
 * context.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.CompanyManagerModel;

import java.util.List;

/**
 * 企业管理
 */
public class CompanyManageAdapter extends TeachBaseAdapter<CompanyManagerModel.DataBean.ListBean> {

    /**
     * Kept for the getDrawable lookups of level icons and status backgrounds during binding.
     */
    private Context context;

    public CompanyManageAdapter(Context context, List<CompanyManagerModel.DataBean.ListBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;

    }

    /**
     * Binds one customer. Every handler captures position, so the callbacks receive the row index
     * and the host looks up the item itself.
     */
    @Override
    protected void bindData(ViewHolder holder, final CompanyManagerModel.DataBean.ListBean item, final int position) {
        LinearLayout itemLinear = (LinearLayout) holder.getView(R.id.itemCompanyManager_item_linear);
        itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.itemClickListener(position);
            }
        });

        TextView nameText = (TextView) holder.getView(R.id.itemCompanyManager_name_text);
        nameText.setText(item.getCustomerName());

        // The empty check runs first because a switch on a null String throws
        // NullPointerException; empty and null both clear the badge.
        if (TextUtils.isEmpty(item.getCustomerLevel())) {
            nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else {
            // Each known level sets an end-side drawable (the third argument of the relative
            // call). An unknown level clears it, so a recycled row does not keep an earlier badge.
            switch (item.getCustomerLevel()) {
                case "一般":
                    nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getDrawable(R.drawable.level_normal), null);
                    break;
                case "VIP":
                    nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getDrawable(R.drawable.level_vip), null);
                    break;
                case "战略重点":
                    nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getDrawable(R.drawable.level_strategy_important), null);
                    break;
                case "区域重点":
                    nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getDrawable(R.drawable.level_area_important), null);
                    break;
                default:
                    nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    break;
            }
        }

        TextView typeText = (TextView) holder.getView(R.id.itemCompanyManager_type_text);
        typeText.setText(item.getCustomerType());

        TextView scaleText = (TextView) holder.getView(R.id.itemCompanyManager_scale_text);
        scaleText.setText(item.getCustomerNumber() + "人");

        TextView validDayText = (TextView) holder.getView(R.id.itemCompanyManager_validDay_text);
        // Status picks both background and text. "正常" shows "有效期\n" plus the days, e.g. datediff
        // 30 gives the two lines "有效期" and "30天". "已到期" uses the red background with "已过期" plus
        // the days. "未关联" and "终止" share the deep gray background with fixed text.
        switch (item.getStatusName()) {
            case "正常":
                validDayText.setBackground(context.getDrawable(R.drawable.shape_orange_round));
                validDayText.setText("有效期\n" + item.getDatediff() + "天");
                break;
            case "已到期":
                validDayText.setBackground(context.getDrawable(R.drawable.shape_red_round));
                validDayText.setText("已过期\n" + item.getDatediff() + "天");
                break;
            case "未关联":
                validDayText.setBackground(context.getDrawable(R.drawable.shape_gray_round_five_deep));
                validDayText.setText("未关联合同");
                break;
            case "终止":
                validDayText.setBackground(context.getDrawable(R.drawable.shape_gray_round_five_deep));
                validDayText.setText("已终止");
                break;
        }


        TextView postText = (TextView) holder.getView(R.id.itemCompanyManager_post_text);
        // The count is shown in parentheses, e.g. 3 open posts give "在招职位(3)".
        postText.setText("在招职位(" + item.getPostCount() + ")");
        postText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.postClickListener(position);
            }
        });

        TextView settingText = (TextView) holder.getView(R.id.itemCompanyManager_setting_text);
        settingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.settingClickListener(position);
            }
        });

        TextView recordText = (TextView) holder.getView(R.id.itemCompanyManager_record_text);
        recordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.recordClickListener(position);
            }
        });

        TextView infoText = (TextView) holder.getView(R.id.itemCompanyManager_info_text);
        infoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.infoClickListener(position);
            }
        });

        // Declared final so the anonymous handler can pass this same view to moreClickListener.
        final TextView moreText = (TextView) holder.getView(R.id.itemCompanyManager_more_text);
        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.moreClickListener(position, moreText);
            }
        });
    }

    OnViewClickListener viewClickListener;

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * Callbacks for row taps. Each receives the position, and moreClickListener also receives the
     * tapped text view.
     */
    public interface OnViewClickListener {
        void itemClickListener(int position);

        void settingClickListener(int position);

        void recordClickListener(int position);

        void infoClickListener(int position);

        void moreClickListener(int position, TextView moreText);

        void postClickListener(int position);
    }
}
