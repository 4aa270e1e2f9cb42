/*
 * Binds each intermediary-agency person record to a list row and forwards taps to one
 * OnViewClickListener, identified by row position. bindData fills in the select checkbox, work
 * status, name, agency, ID card and the recommend and phone icons. It then styles the status badge
 * and picks the recommend icon from the status text. The host must register a listener through
 * setViewClickListener before the user taps anything, because every click handler calls it
 * directly.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.MyPersonModel;

import java.util.List;

public class IntermediaryPersonAdapter extends TeachBaseAdapter<MyPersonModel.DataBean.ListBean> {
    /**
     * Kept so bindData can resolve the status badge's drawables and colours.
     */
    private Context context;

    public IntermediaryPersonAdapter(Context context, List<MyPersonModel.DataBean.ListBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, MyPersonModel.DataBean.ListBean item, int position) {
        // A tap anywhere on the row reports itemClickListener with this row's position. The
        // select, recommend and phone icons set their own listeners and report their own callbacks
        // instead.
        LinearLayout itemLinear = holder.getView(R.id.itemIntermediaryPerson_item_linear);
        itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.itemClickListener(position);
            }
        });

        ImageView selectImage = holder.getView(R.id.itemIntermediaryPerson_select_image);
        // Selection is per item: isShow decides whether the checkbox appears, and isSelect sets
        // its selected state. Both branches set visibility so that a reused row view keeps nothing
        // from an earlier bind.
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
        TextView stateText = holder.getView(R.id.itemIntermediaryPerson_state_text);
        // The status string is used both as the badge text and as the switch key below, so it must
        // not be null. A String switch on null throws NullPointerException.
        String state = item.getWork_status();
        stateText.setText(state);
        TextView nameText = holder.getView(R.id.itemIntermediaryPerson_name_text);
        nameText.setText(item.getName());
        TextView intermediaryText = holder.getView(R.id.itemIntermediaryPerson_intermediary_text);
        intermediaryText.setText("中介机构：" + item.getAgency());
        TextView cardText = holder.getView(R.id.itemIntermediaryPerson_card_text);
        cardText.setText(item.getID_card());
        ImageView recommendImage = holder.getView(R.id.itemIntermediaryPerson_recommend_image);
        recommendImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.recommendClickListener(position);
            }
        });
        ImageView phoneImage = holder.getView(R.id.itemIntermediaryPerson_phone_image);
        phoneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.phoneClickListener(position);
            }
        });
        // When isShowChange is true, both the recommend and phone icons are hidden. When it is
        // false, both are shown.
        if (item.isShowChange()) {
            recommendImage.setVisibility(View.GONE);
            phoneImage.setVisibility(View.GONE);
        } else {
            recommendImage.setVisibility(View.VISIBLE);
            phoneImage.setVisibility(View.VISIBLE);
        }

        // Each listed status picks a badge shape, a text colour and a recommend icon. For example,
        // "待面试" gives the green badge, green text and the person_back icon. A status not listed
        // matches no case, so the badge and icon keep whatever they were last set to.
        switch (state) {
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
            case "待体检":
                stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_orange_wide_twenty));
                stateText.setTextColor(context.getResources().getColor(R.color.orange_normal));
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
        }
    }

    /**
     * Each callback receives the position that bindData was given for the tapped row.
     */
    public interface OnViewClickListener {
        void itemClickListener(int adapterPosition);
        void selectClickListener(int adapterPosition);
        void recommendClickListener(int adapterPosition);
        void phoneClickListener(int adapterPosition);
    }

    /**
     * Null until setViewClickListener is called, and none of the click handlers check it.
     */
    private OnViewClickListener viewClickListener;

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
}
