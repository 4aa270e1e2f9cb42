/*
 * Binds people-management entries to rows. Each row shows a selection marker, add time, recruiter,
 * name, work status, an in-post days tag, education, sex, age and ID card. Flags on each entry set
 * the row's mode: isShow and isSelect drive the marker, and isChange swaps the phone and visit
 * buttons for an arrival toggle that follows isDispose. Every tap goes by position to the single
 * OnViewClickListener. The adapter only reads these flags and never sets them.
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

public class PeopleManagerAdapter extends TeachBaseAdapter<PeopleManagerModel.DataBean.ListBean> {

    private Context context;

    public PeopleManagerAdapter(Context context ,List<PeopleManagerModel.DataBean.ListBean> items,
                                int layoutId) {
        super(context , items, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, PeopleManagerModel.DataBean.ListBean item, final int position) {
        // Tapping anywhere on the row reports a selection by position; the marker is not changed
        // here and only follows isSelect on the next bind.
        LinearLayout linear = holder.getView(R.id.itemPeopleManager_item_linear);
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.selectClickListener(position);
            }
        });
        ImageView selectImage = holder.getView(R.id.itemPeopleManager_select_image);
        if (item.isShow()){
            selectImage.setVisibility(View.VISIBLE);
        } else {
            selectImage.setVisibility(View.GONE);
        }
        // Selection is shown through the view's selected state rather than by swapping images.
        selectImage.setSelected(item.isSelect());

        TextView timeText = holder.getView(R.id.itemPeopleManager_time_text);
        timeText.setText("添加时间：" + item.getAdd_individual_time());

        TextView managerText = holder.getView(R.id.itemPeopleManager_managerName_text);
        managerText.setText("招聘人：" + item.getOwner());

        TextView staffName = holder.getView(R.id.itemPeopleManager_staffName_text);
        staffName.setText(item.getName());

        TextView stateText = holder.getView(R.id.itemPeopleManager_state_text);
        stateText.setText(item.getWork_status());

        TagFlowLayout tagFlowLayout = holder.getView(R.id.itemPeopleManager_tag_flow);
        // Rebuilt on every bind; it holds at most one label.
        List<String> tabList = new ArrayList<>();
        String zaizhi_time = item.getZaizhi_time();
        // A zaizhi_time of "0", null or empty hides the tag row; otherwise a value such as "12"
        // gives the single tag 已在职12天.
        if ("0".equals(zaizhi_time) || TextUtils.isEmpty(zaizhi_time)){
            tagFlowLayout.setVisibility(View.GONE);
        } else {
            tagFlowLayout.setVisibility(View.VISIBLE);
            tabList.add("已在职" + zaizhi_time + "天");
        }
        // A new TagAdapter is built only when there is a tag to show; each tag is inflated from
        // item_text_label as a TextView.
        if (tabList.size()>0){
            tagFlowLayout.setAdapter(new TagAdapter<String>(tabList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_text_label,
                            tagFlowLayout,false);
                    tv.setText(s);
                    return tv;
                }
            });
        }

        TextView educationText = holder.getView(R.id.itemPeopleManager_education_text);
        educationText.setText(item.getDegree());

        TextView sexText = holder.getView(R.id.itemPeopleManager_sex_text);
        sexText.setText(item.getSex());

        TextView ageText = holder.getView(R.id.itemPeopleManager_age_text);
        ageText.setText(item.getAge() + "岁");

        TextView idText = holder.getView(R.id.itemPeopleManager_card_text);
        idText.setText(item.getID_card());

        ImageView visitImage = holder.getView(R.id.itemPeopleManager_addVisit_image);
        visitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.visitClickListener(position);
            }
        });
        ImageView phoneImage = holder.getView(R.id.itemPeopleManager_phone_image);
        phoneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.phoneClickListener(position);
            }
        });
        // final so the listener can pass this exact view to disposeClickListener, which lets the
        // host change its text or state directly.
        final TextView disposeText = holder.getView(R.id.itemPeopleManager_dispose_text);
        disposeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.disposeClickListener(position , disposeText);
            }
        });

        // In change mode only the arrival toggle shows, with its selected state and text following
        // isDispose: 已到 when true, 到 when false. Otherwise the toggle is hidden and the phone and
        // visit buttons come back.
        if (item.isChange()){
            disposeText.setVisibility(View.VISIBLE);
            phoneImage.setVisibility(View.GONE);
            visitImage.setVisibility(View.GONE);
            disposeText.setSelected(item.isDispose());
            if (item.isDispose()){
                disposeText.setText("已到");
            } else {
                disposeText.setText("到");
            }
        } else {
            disposeText.setVisibility(View.GONE);
            phoneImage.setVisibility(View.VISIBLE);
            visitImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each method receives the position captured when the row was bound; disposeClickListener also
     * receives the toggle view.
     */
    public interface OnViewClickListener {
        void selectClickListener(int position);
        void visitClickListener(int position);
        void disposeClickListener(int position , TextView disposeText);
        void phoneClickListener(int position);
    }

    OnViewClickListener viewClickListener;
    public void setViewClickListener(OnViewClickListener viewClickListener){
        this.viewClickListener = viewClickListener;
    }
}
