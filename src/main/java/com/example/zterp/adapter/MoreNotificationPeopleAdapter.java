/*
 * Renders one selectable person row for choosing notification recipients, showing add time,
 * recruiter, name, work status, an optional days-employed tag, degree, sex, age and ID card. Row
 * taps and phone-icon taps are forwarded with the row position to an OnViewClickListener, which
 * the host must register through setViewClickListener before the user can click.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.PeopleManagerModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MoreNotificationPeopleAdapter extends TeachBaseAdapter<PeopleManagerModel.DataBean.ListBean> {

    /**
     * Used to inflate the tag label views in the flow layout.
     */
    private Context context;

    public MoreNotificationPeopleAdapter(Context context, List<PeopleManagerModel.DataBean.ListBean> mData, int layoutId) {
        super(context, mData, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(TeachBaseAdapter.ViewHolder holder, PeopleManagerModel.DataBean.ListBean model, final int position) {
        LinearLayout itemLinear = (LinearLayout) holder.getView(R.id.itemMoreNotificationPeople_item_linear);
        // The position passed to bindData is captured in the listener, so the callback receives
        // the index this row was bound for; the listener field is read at click time, not at bind
        // time.
        itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.selectClickListener(position);
            }
        });
        ImageView selectImage = (ImageView) holder.getView(R.id.itemMoreNotificationPeople_select_image);
        // Selection state drives the image through setSelected, so the drawable's selected state
        // decides what is drawn.
        selectImage.setSelected(model.isSelect());
        TextView timeText = (TextView) holder.getView(R.id.itemMoreNotificationPeople_time_text);
        timeText.setText("添加时间：" + model.getAdd_individual_time());
        TextView managerNameText = (TextView) holder.getView(R.id.itemMoreNotificationPeople_managerName_text);
        managerNameText.setText("招聘人：" + model.getOwner());
        TextView staffNameText = (TextView) holder.getView(R.id.itemMoreNotificationPeople_staffName_text);
        staffNameText.setText(model.getName());
        TextView stateText = (TextView) holder.getView(R.id.itemMoreNotificationPeople_state_text);
        stateText.setText(model.getWork_status());
        final TagFlowLayout tagFlowLayout = (TagFlowLayout) holder.getView(R.id.itemMoreNotificationPeople_tag_flow);
        List<String> mVals = new ArrayList<>();
        String zaizhiTime = model.getZaizhi_time();
        // A value of "0" or an empty or null string hides the tag area; any other value, for
        // example "12", becomes the single tag "已在职12天".
        if ("0".equals(zaizhiTime) || TextUtils.isEmpty(zaizhiTime)) {
            tagFlowLayout.setVisibility(View.GONE);
        } else {
            tagFlowLayout.setVisibility(View.VISIBLE);
            mVals.add("已在职" + zaizhiTime + "天");
        }
        // A new TagAdapter is set only when there is a tag to show; when the layout is hidden no
        // adapter is set here.
        if (mVals.size() > 0) {
            tagFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated against the flow layout without attaching, so the label gets that
                    // parent's layout params while TagFlowLayout adds it itself.
                    TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_text_label, tagFlowLayout, false);
                    textView.setText(s);
                    return textView;
                }
            });
        }
        TextView educationText = (TextView) holder.getView(R.id.itemMoreNotificationPeople_education_text);
        educationText.setText(model.getDegree());
        TextView sexText = (TextView) holder.getView(R.id.itemMoreNotificationPeople_sex_text);
        sexText.setText(model.getSex());
        TextView ageText = (TextView) holder.getView(R.id.itemMoreNotificationPeople_age_text);
        // Age is shown with the "岁" suffix appended to the raw value.
        ageText.setText(model.getAge() + "岁");
        TextView cardText = (TextView) holder.getView(R.id.itemMoreNotificationPeople_card_text);
        cardText.setText(model.getID_card());
        ImageView phoneImage = (ImageView) holder.getView(R.id.itemMoreNotificationPeople_phone_image);
        phoneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.phoneClickListener(position);
            }
        });
    }

    /**
     * Package-private and null until setViewClickListener is called; both click handlers
     * dereference it directly.
     */
    OnViewClickListener viewClickListener;

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * Both callbacks receive the adapter position of the clicked row, leaving the host to look up
     * the bean and act on it.
     */
    public interface OnViewClickListener {
        void selectClickListener(int position);

        void phoneClickListener(int position);
    }

}
