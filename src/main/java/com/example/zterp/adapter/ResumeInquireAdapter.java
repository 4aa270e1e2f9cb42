/*
 * Binds one job-seeker record per row of the talent pool list: name, work status, degree, sex,
 * age, ID card, company and owner, plus an action area and a colored status badge. The action area
 * shows either an add icon or a change label. Which one is chosen from three things: the item's
 * showChange flag, the logged-in user id held in MyApplication, and the item's owner fields. A tap
 * on either control is reported by row position to the OnViewClickListener registered through
 * setViewClickListener.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ResumeInquireModel;

import java.util.List;

/**
 * 求职者库
 */
public class ResumeInquireAdapter extends TeachBaseAdapter<ResumeInquireModel.DataBean.ListBean> {
    /**
     * Kept so bindData can resolve the badge colors and background drawables from resources.
     */
    private Context context;
    private OnViewClickListener viewClickListener;
    private int index = -1;

    /**
     * Records the given index, then redraws every row through notifyDataSetChanged.
     */
    public void setChangeSelect(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public ResumeInquireAdapter(Context context, List<ResumeInquireModel.DataBean.ListBean> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, ResumeInquireModel.DataBean.ListBean item, int position) {
        // The add-icon handler captures the position this row was bound with, so the index passed
        // to the listener matches the data list at bind time.
        ImageView addImage = (ImageView) holder.getView(R.id.itemResumeInquire_add_image);
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setViewClickListener must have been called before the first tap, because the
                // listener is called here without a null check.
                viewClickListener.addClickListener(position);
            }
        });

        TextView changeText = (TextView) holder.getView(R.id.itemResumeInquire_change_text);
        // Branches are tested in order and the first match wins. showChange overrides everything.
        // Next, rows owned by the current user or carrying either fixed owner label hide both
        // controls. A user_id of "0" then offers the add icon, and any other owner gets the change
        // label. Example: showChange false, user_id "0", an ordinary owner name gives add icon
        // visible and change label gone. MyApplication.userId must be non-null, since equals is
        // called on it.
        if (item.isShowChange()) {
            changeText.setVisibility(View.VISIBLE);
            addImage.setVisibility(View.GONE);
        } else if (MyApplication.userId.equals(item.getUser_id())
                || "同行中介".equals(item.getBelongUserName())
                || "众腾黑名单".equals(item.getBelongUserName())) {
            addImage.setVisibility(View.GONE);
            changeText.setVisibility(View.GONE);
        } else if ("0".equals(item.getUser_id())) {
            addImage.setVisibility(View.VISIBLE);
            changeText.setVisibility(View.GONE);
        } else {
            addImage.setVisibility(View.GONE);
            changeText.setVisibility(View.VISIBLE);

        }

        // Like the add icon, this passes the position captured at bind time, here to
        // selectClickListener.
        changeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.selectClickListener(position);
            }
        });

        TextView nameText = (TextView) holder.getView(R.id.itemResumeInquire_name_text);
        nameText.setText(item.getName());

        TextView stateText = (TextView) holder.getView(R.id.itemResumeInquire_state_text);
        stateText.setText(item.getWork_status());


        TextView otherText = (TextView) holder.getView(R.id.itemResumeInquire_type_text);
        // The badge has three states. The blacklist owner label shows that label in red. The
        // long-term-not-seeking label shows the item's outDay text in orange instead of the label.
        // Any other owner hides the badge. Each visible branch sets text, color and background
        // together.
        if ("众腾黑名单".equals(item.getBelongUserName())) {
            otherText.setVisibility(View.VISIBLE);
            otherText.setText(item.getBelongUserName());
            otherText.setTextColor(context.getResources().getColor(R.color.red_deep));
            otherText.setBackground(context.getResources().getDrawable(R.drawable.shape_red_wide_twenty));
        } else if ("长期不找工作".equals(item.getBelongUserName())) {
            otherText.setVisibility(View.VISIBLE);
            otherText.setText(item.getOutDay());
            otherText.setTextColor(context.getResources().getColor(R.color.orange_normal));
            otherText.setBackground(context.getResources().getDrawable(R.drawable.shape_orange_wide_twenty));
        } else {
            otherText.setVisibility(View.GONE);
        }

        TextView explainText = (TextView) holder.getView(R.id.itemResumeInquire_explain_text);
        // Joins the placement count with the type names. Example: inPostNum 2 and typeNames "普工"
        // give "入职2次；普工".
        explainText.setText("入职" + item.getInPostNum() + "次；" + item.getTypeNames());

        TextView educationText = (TextView) holder.getView(R.id.itemResumeInquire_education_text);
        educationText.setText(item.getDegree());

        TextView sexText = (TextView) holder.getView(R.id.itemResumeInquire_sex_text);
        sexText.setText(item.getSex());

        TextView ageText = (TextView) holder.getView(R.id.itemResumeInquire_age_text);
        // Appends the age unit, so an age of 25 shows as "25岁".
        ageText.setText(item.getAge() + "岁");

        TextView cardText = (TextView) holder.getView(R.id.itemResumeInquire_card_text);
        cardText.setText(item.getID_card());

        TextView belongText = (TextView) holder.getView(R.id.itemResumeInquire_belong_text);
        belongText.setText("所属企业：" + item.getCustomer_post());

        TextView principalText = (TextView) holder.getView(R.id.itemResumeInquire_principal_text);
        // The owner name here is the same value the action and badge checks above compare against.
        principalText.setText("所属人：" + item.getBelongUserName());
    }

    /**
     * 设置接口监听
     *
     * @param viewClickListener
     */
    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * 接口
     */
    public interface OnViewClickListener {
        /**
         * 添加点击事件
         *
         * @param position
         */
        void addClickListener(int position);

        /**
         * 选择
         *
         * @param position
         */
        void selectClickListener(int position);
    }
}
