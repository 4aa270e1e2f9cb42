/*
 * Binds each invalid-resume record to a row built from the itemCommonResume layout ids. It fills
 * in the name, the enter_open_sea_time value, the label, work status, degree, sex, age, ID card
 * and a summary line. The select checkbox and the add icon report the row position through
 * OnViewClickListener, which must be set before any tap. The add icon is first made visible, then
 * hidden again for the "hrIndustry" and "black" tab types.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.InvalidResumeModel;

import java.util.List;

public class InvalidResumeAdapter extends TeachBaseAdapter<InvalidResumeModel.DataBean.ListBean> {
    public InvalidResumeAdapter(Context context, List<InvalidResumeModel.DataBean.ListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, InvalidResumeModel.DataBean.ListBean item, final int position) {
        ImageView selectImage = holder.getView(R.id.itemCommonResume_select_image);
        // isShow decides whether the checkbox appears, and isSelect sets its selected state. Both
        // branches set visibility so that a reused row starts clean.
        if (item.isShow()) {
            selectImage.setVisibility(View.VISIBLE);
        } else {
            selectImage.setVisibility(View.GONE);
        }
        selectImage.setSelected(item.isSelect());
        selectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.selectClickListener(position);
            }
        });
        TextView nameText = holder.getView(R.id.itemCommonResume_name_text);
        nameText.setText(item.getName());
        TextView timeText = holder.getView(R.id.itemCommonResume_time_text);
        // The time field is forced visible here, whatever its visibility was before.
        timeText.setVisibility(View.VISIBLE);
        timeText.setText(item.getEnter_open_sea_time());

        TextView labelText = holder.getView(R.id.itemCommonResume_label_text);
        // The label is shown only when getShowLabel is non-empty. TextUtils.isEmpty treats null as
        // empty, so a null label hides the view.
        if (TextUtils.isEmpty(item.getShowLabel())) {
            labelText.setVisibility(View.GONE);
        } else {
            labelText.setVisibility(View.VISIBLE);
        }
        labelText.setText(item.getShowLabel());

        TextView stateText = holder.getView(R.id.itemCommonResume_state_text);
        stateText.setText(item.getWork_status());

        TextView educationText = holder.getView(R.id.itemCommonResume_education_text);
        educationText.setText(item.getDegree());
        TextView sexText = holder.getView(R.id.itemCommonResume_sex_text);
        sexText.setText(item.getSex());
        TextView ageText = holder.getView(R.id.itemCommonResume_age_text);
        ageText.setText(item.getAge() + "岁");
        TextView cardText = holder.getView(R.id.itemCommonResume_card_text);
        cardText.setText(item.getID_card());
        ImageView addImage = holder.getView(R.id.itemCommonResume_add_image);
        // The add icon is made visible first so that the tab-type switch below only has to hide
        // it.
        addImage.setVisibility(View.VISIBLE);
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.addClickListener(position);
            }
        });


        TextView explainText = holder.getView(R.id.itemCommonResume_explain_text);
        // Example: an in-post count of 2 and type names "A" give the text "入职2次；A".
        explainText.setText("入职" + item.getInPostNum() + "次；" + item.getTypeNames());

        // tabType must not be null, because a switch on a null String throws NullPointerException.
        // Any other tab type keeps the add icon visible as set above.
        String tabType = item.getTabType();
        switch (tabType) {
            case "hrIndustry":
            case "black":
                addImage.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Package-private; stays null until setViewClickListener is called.
     */
    OnViewClickListener viewClickListener;

    public interface OnViewClickListener {
        void selectClickListener(int adapterPosition);
        void addClickListener(int adapterPosition);
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
}
