/*
 * Binds resume entries into list rows whose contents depend on the title string given at
 * construction. "公海简历" shows the time the resume entered the open sea and the explain text, while
 * "我的离职人才" hides the explain text. Each row also has a selection marker and an add button, and
 * their taps go by position to an OnViewClickListener that must be set before such taps. The
 * marker's visibility and selected state come from item flags, so the host changes them on the
 * model and then redraws the rows.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.CommonResumeModel;

import java.util.List;

/**
 * for:简历适配器
 */
public class CommonResumeAdapter extends TeachBaseAdapter<CommonResumeModel.DataBean.ListBean> {
    /**
     * Title values compared against title to decide which parts of a row are shown.
     */
    public final String COMMON = "公海简历";
    public final String MY = "我的离职人才";
    private String title;

    public CommonResumeAdapter(Context context, List<CommonResumeModel.DataBean.ListBean> data, int layoutId, String title) {
        super(context, data, layoutId);
        this.title = title;
    }

    /**
     * Binds one resume: the marker, time, explain, add and label views get their visibility per
     * item or per title, and the rest are filled as plain text.
     */
    @Override
    protected void bindData(ViewHolder holder, final CommonResumeModel.DataBean.ListBean item, final int position) {
        ImageView selectImage = (ImageView) holder.getView(R.id.itemCommonResume_select_image);
        if (item.isShow()) {
            selectImage.setVisibility(View.VISIBLE);
        } else {
            selectImage.setVisibility(View.GONE);
        }
        // Selected state mirrors item.isSelect(), so a toggle only shows once the model has
        // changed and the row is redrawn.
        selectImage.setSelected(item.isSelect());
        selectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.selectClickListener(position);
            }
        });

        TextView nameText = (TextView) holder.getView(R.id.itemCommonResume_name_text);
        nameText.setText(item.getName());

        TextView timeText = (TextView) holder.getView(R.id.itemCommonResume_time_text);
        // Only the open-sea title shows and fills the time text; for other titles the time view
        // keeps whatever state it already has.
        if (COMMON.equals(title)) {
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(item.getEnter_open_sea_time());
        }

        TextView labelText = (TextView) holder.getView(R.id.itemCommonResume_label_text);

        TextView stateText = (TextView) holder.getView(R.id.itemCommonResume_state_text);
        stateText.setText(item.getWork_status());

        TextView educationText = (TextView) holder.getView(R.id.itemCommonResume_education_text);
        educationText.setText(item.getDegree());

        TextView sexText = (TextView) holder.getView(R.id.itemCommonResume_sex_text);
        sexText.setText(item.getSex());

        TextView ageText = (TextView) holder.getView(R.id.itemCommonResume_age_text);
        // Age gets the "岁" suffix, e.g. 28 becomes "28岁". The concatenation also yields a String,
        // so the CharSequence overload of setText is used.
        ageText.setText(item.getAge() + "岁");

        TextView cardText = (TextView) holder.getView(R.id.itemCommonResume_card_text);
        cardText.setText(item.getID_card());

        ImageView addImage = (ImageView) holder.getView(R.id.itemCommonResume_add_image);
        TextView explainText = (TextView) holder.getView(R.id.itemCommonResume_explain_text);
        if (MY.equals(title)) {
            explainText.setVisibility(View.GONE);
        } else if (COMMON.equals(title)) {
            explainText.setVisibility(View.VISIBLE);
        }
        // Built for every row even when the view is hidden, e.g. 2 entries with type names "A,B"
        // give "入职2次；A,B".
        explainText.setText("入职" + item.getInPostNum() + "次；" + item.getTypeNames());
        // The add button appears only for a resume with belongUserId 0 whose work status equals
        // "求职中"; any other owner or status hides it.
        if (item.getBelongUserId() == 0 && "求职中".equals(item.getWork_status())) {
            addImage.setVisibility(View.VISIBLE);
        } else {
            addImage.setVisibility(View.GONE);
        }
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.addClickListener(position);
            }
        });
        // An empty or null label hides the label view, and the text is still set afterwards.
        if (TextUtils.isEmpty(item.getShowLabel())) {
            labelText.setVisibility(View.GONE);
        } else {
            labelText.setVisibility(View.VISIBLE);
        }
        labelText.setText(item.getShowLabel());
    }

    OnViewClickListener viewClickListener;

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public interface OnViewClickListener {
        void selectClickListener(int position);

        void addClickListener(int position);
    }
}
