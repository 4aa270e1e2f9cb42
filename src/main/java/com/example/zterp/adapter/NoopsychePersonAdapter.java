/*
 * Binds each talent entry of a NoopsychePersonModel list to one row through TeachBaseAdapter,
 * which calls bindData with the row's holder, item and position. Each row shows name, match
 * percentage, degree, sex, age and ID card, and colours the percentage by three bands. It also
 * shows an action text whose label is fixed at construction. Taps on that text go by position to
 * the listener registered with setViewClickListener.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.NoopsychePersonModel;

import java.util.List;

public class NoopsychePersonAdapter extends TeachBaseAdapter<NoopsychePersonModel.DataBean.TalentBean> {
    private Context context;
    /**
     * When true, bindData sets the action text's visibility for each row from belongUserId; when
     * false it does not touch visibility.
     */
    private boolean isShow;
    /**
     * Label written into the action text of every row; one string shared by all rows.
     */
    private String content;
    OnViewClickListener viewClickListener;

    public NoopsychePersonAdapter(Context context , List<NoopsychePersonModel.DataBean.TalentBean> items, int layoutId,String content,boolean isShow) {
        super(context , items, layoutId);
        this.context = context;
        this.content = content;
        this.isShow = isShow;
    }

    @Override
    protected void bindData(ViewHolder holder, NoopsychePersonModel.DataBean.TalentBean item, int position) {
        TextView nameText = holder.getView(R.id.itemNoopsychePerson_name_text);
        nameText.setText(item.getName());

        TextView valueText = holder.getView(R.id.itemNoopsychePerson_value_text);
        // The colour is set to black_text before parsing, so that is what remains when the
        // percentage is empty or fails to parse.
        valueText.setTextColor(context.getResources().getColor(R.color.black_text));
        String percentage = item.getPercentage();
        valueText.setText(percentage);
        if (!TextUtils.isEmpty(percentage)){
            // The percentage is read as digits plus one trailing character, so "75%" gives 75.
            // Anything that does not parse, such as a non-numeric value or a one-character string,
            // keeps the black_text colour.
            try {
                // strip the trailing percent sign before parsing
                String substring = percentage.substring(0, percentage.length() - 1);
                Integer percent = Integer.valueOf(substring);
                // Bands include their lower bound: "70%" gives red_deep, "69%" and "50%" give
                // yellow_progress, and "49%" gives green_normal.
                if (percent >= 70){
                    valueText.setTextColor(context.getResources().getColor(R.color.red_deep));
                } else if (percent >= 50){
                    valueText.setTextColor(context.getResources().getColor(R.color.yellow_progress));
                } else {
                    valueText.setTextColor(context.getResources().getColor(R.color.green_normal));
                }
            }catch (Exception e){

            }
        }

        TextView educationText = holder.getView(R.id.itemNoopsychePerson_education_text);
        educationText.setText(item.getDegree());

        TextView sexText = holder.getView(R.id.itemNoopsychePerson_sex_text);
        sexText.setText(item.getSex());

        TextView ageText = holder.getView(R.id.itemNoopsychePerson_age_text);
        ageText.setText(item.getAge() + "岁");

        TextView cardText = holder.getView(R.id.itemNoopsychePerson_card_text);
        cardText.setText(item.getID_card());

        TextView addText = holder.getView(R.id.itemNoopsychePerson_add_text);
        addText.setText(content);
        if (isShow){
            // Only the exact string "0" shows the action; any other value, including null, hides
            // it.
            if ("0".equals(item.getBelongUserId())){
                addText.setVisibility(View.VISIBLE);
            } else {
                addText.setVisibility(View.GONE);
            }
        }
        // A new listener is attached on each bind and captures this row's position, so the
        // callback gets the index the row had when it was bound.
        addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.addClickListener(position);
            }
        });
    }

    /**
     * Implemented by the host to handle taps on the action text; it receives only the row
     * position.
     */
    public interface OnViewClickListener {
        void addClickListener(int position);
    }

    public void setViewClickListener(OnViewClickListener viewClickListener){
        this.viewClickListener = viewClickListener;
    }

}
