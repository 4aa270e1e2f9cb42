/*
 * Binds person list rows and styles them from the row model and the adapter's type string. type
 * picks the caption of the change button. The model's show flags decide which controls appear:
 * select image, change button or recommend and phone icons. The work status sets the status badge
 * colours and the recommend icon. Taps on the row, select, change, recommend and phone are passed
 * with the position to an OnViewClickListener set through setViewClickListener.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.MyPersonModel;

import java.util.List;

/**
 * 人员列表 Adapter
 */
public class MyPersonAdapter extends TeachBaseAdapter<MyPersonModel.DataBean.ListBean> {

    /**
     * Matched against the APPLY_* values in bindData. It must not be null, because a switch on a
     * null String throws NullPointerException. Other values keep the layout's caption.
     */
    private String type;
    /**
     * Used to load badge backgrounds and colours from resources.
     */
    private Context context;

    public MyPersonAdapter(Context context, List<MyPersonModel.DataBean.ListBean> modelList, int layoutId, String type) {
        super(context, modelList, layoutId);
        this.type = type;
        this.context = context;
    }

    /**
     * Every tap listener in bindData calls this directly, so it must be set before the user taps.
     */
    private OnViewClickListener viewClickListener;

    /**
     * These are constant variables, so the switch on type can use them as case labels.
     */
    public final String APPLY_REPORT = "apply_report";
    public final String APPLY_OFF = "apply_off";
    public final String APPLY_CHANGE_MONEY = "apply_change_money";

    @Override
    protected void bindData(ViewHolder holder, final MyPersonModel.DataBean.ListBean model, final int position) {
        // A tap anywhere on the row reports itemClickListener with the bound position.
        LinearLayout itemLayout = holder.getView(R.id.itemMyPerson_item_linear);
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.itemClickListener(position);
            }
        });

        final TextView changeText = holder.getView(R.id.itemMyPerson_change_text);
        changeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.changeClickListener(position);
            }
        });
        // Only the caption changes here. Whether the button shows at all depends on isShowChange
        // further down.
        switch (type){
            case APPLY_REPORT://申请报道
                changeText.setText("申请报道");
                break;
            case APPLY_OFF://申请离职
                changeText.setText("申请离职");
                break;
            case APPLY_CHANGE_MONEY://申请修改返费
                changeText.setText("申请修改返费");
                break;
            default:
                break;
        }

        final TextView labelText = holder.getView(R.id.itemMyPerson_label_text);
        // contains runs on the fixed text 在职, so orange is used when the label equals it or is a
        // piece of it, such as 在. A label like 在职中 gets green.
        if (model.getShowLabel()!=null && "在职".contains(model.getShowLabel())) {
            labelText.setBackground(context.getResources().getDrawable(R.drawable.shape_orange_background_twenty));
        } else {
            labelText.setBackground(context.getResources().getDrawable(R.drawable.shape_green_background_twenty));
        }
        labelText.setText(model.getShowLabel());
        final ImageView selectImage = holder.getView(R.id.itemMyPerson_select_image);
        // isShow decides visibility, while setSelected below mirrors isSelect on every bind.
        if (model.isShow()) {
            selectImage.setVisibility(View.VISIBLE);
        } else {
            selectImage.setVisibility(View.GONE);
        }
        selectImage.setSelected(model.isSelect());
        selectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.selectClickListener(position);
            }
        });
        TextView stateText = holder.getView(R.id.itemMyPerson_state_text);
        // getWork_status must not be null, because the status switch below would throw
        // NullPointerException.
        stateText.setText(model.getWork_status());
        TextView nameText = holder.getView(R.id.itemMyPerson_name_text);
        nameText.setText(model.getName());
        TextView timeText = holder.getView(R.id.itemMyPerson_time_text);
        timeText.setText(model.getAdd_individual_time());
        TextView educationText = holder.getView(R.id.itemMyPerson_education_text);
        educationText.setText(model.getDegree());
        TextView sexText = holder.getView(R.id.itemMyPerson_sex_text);
        sexText.setText(model.getSex());
        TextView ageText = holder.getView(R.id.itemMyPerson_age_text);
        // Age is shown with the year suffix, e.g. 25 becomes 25岁.
        ageText.setText(model.getAge() + "岁");
        TextView cardText = holder.getView(R.id.itemMyPerson_card_text);
        cardText.setText(model.getID_card());
        final ImageView recommendImage = holder.getView(R.id.itemMyPerson_recommend_image);
        recommendImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.recommendClickListener(position);
            }
        });
        final ImageView phoneImage = holder.getView(R.id.itemMyPerson_phone_image);
        phoneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.phoneClickListener(position);
            }
        });
        TextView companyText = holder.getView(R.id.itemMyPerson_company_text);
        // The company line is hidden when the customer post is empty. Its text is still set.
        if (TextUtils.isEmpty(model.getCustomer_post())) {
            companyText.setVisibility(View.GONE);
        } else {
            companyText.setVisibility(View.VISIBLE);
        }
        companyText.setText(model.getCustomer_post());
        // The change button and the recommend and phone pair swap places, and each bind shows
        // exactly one of the two.
        if (model.isShowChange()) {
            changeText.setVisibility(View.VISIBLE);
            recommendImage.setVisibility(View.GONE);
            phoneImage.setVisibility(View.GONE);
        } else {
            changeText.setVisibility(View.GONE);
            recommendImage.setVisibility(View.VISIBLE);
            phoneImage.setVisibility(View.VISIBLE);
        }

        // An empty label is hidden, which overrides the background chosen above.
        if(TextUtils.isEmpty(model.getShowLabel())){
            labelText.setVisibility(View.GONE);
        }else{
            labelText.setVisibility(View.VISIBLE);
        }

        //状态
        switch (model.getWork_status()) {
            // Each known status sets the badge background, text colour and recommend icon. 求职中
            // uses person_recomend; 待面试, 待入职 and 待体检 use person_back; 在职中 and 费用到期 use person_off.
            // Unlisted statuses keep earlier styling.
            case "求职中":
                stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_wide_twenty));
                stateText.setTextColor(context.getResources().getColor(R.color.blue_radio));
                recommendImage.setImageResource(R.drawable.person_recomend);
                break;
            case "待面试":
                stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_green_wide_twenty));
                stateText.setTextColor(context.getResources().getColor(R.color.green_normal));
                recommendImage.setImageResource(R.drawable.person_back);
                break;
            case "待入职":
                stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_little_wide_twenty));
                stateText.setTextColor(context.getResources().getColor(R.color.blue_little_radio));
                recommendImage.setImageResource(R.drawable.person_back);
                break;
            case "在职中":
                stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_green_little_wide_twenty));
                stateText.setTextColor(context.getResources().getColor(R.color.green_little_normal));
                recommendImage.setImageResource(R.drawable.person_off);
                break;
            case "费用到期":
                stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_red_wide_twenty));
                stateText.setTextColor(context.getResources().getColor(R.color.red_deep));
                recommendImage.setImageResource(R.drawable.person_off);
                break;
            case "待体检":
                stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_orange_wide_twenty));
                stateText.setTextColor(context.getResources().getColor(R.color.orange_normal));
                recommendImage.setImageResource(R.drawable.person_back);
                break;
            default:
                break;
        }
    }

    /**
     * Every callback receives the position captured when the row was bound.
     */
    public interface OnViewClickListener {
        /**
         * 选中点击事件回调
         */
        void selectClickListener(int position);

        /**
         * 修改点击事件回调
         */
        void changeClickListener(int position);

        /**
         * 联系点击事件回调
         */
        void phoneClickListener(int position);

        /**
         * 推荐点击回调
         */
        void recommendClickListener(int position);

        /**
         * 某一项点击回调
         */
        void itemClickListener(int position);
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
}
