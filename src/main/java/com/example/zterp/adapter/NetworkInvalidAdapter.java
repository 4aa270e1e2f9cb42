/*
 * Binds network resumes with the same item view IDs and field formatting as NetworkDataAdapter. It
 * always hides the phone and interview icons, and it hides the add icon for records whose tab type
 * is "black". Only taps on the select marker and the add icon reach OnViewClickListener, each with
 * the bound position. The listener must be set before those taps, because the handlers call it
 * without a check.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.NetworkDataModel;

import java.util.List;

public class NetworkInvalidAdapter extends TeachBaseAdapter<NetworkDataModel.DataBean.ListBean> {
    /**
     * Package-private and null until setViewClickListener is called.
     */
    OnViewClickListener viewClickListener;
    private String titleType;

    /**
     * Takes no title type, unlike NetworkDataAdapter, so nothing here switches the phone and
     * interview icons on.
     */
    public NetworkInvalidAdapter(Context context, List<NetworkDataModel.DataBean.ListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public interface OnViewClickListener {
        void selectClickListener(int position);

        void addClickListener(int position);
    }

    @Override
    protected void bindData(ViewHolder holder, NetworkDataModel.DataBean.ListBean listBean, int position) {
        ImageView imageViewSelect = holder.getView(R.id.itemNetworkData_select_image);
        // The show flag is read as a field and decides whether the marker is shown; isSelect sets
        // its selected state.
        if (listBean.isShow) {
            imageViewSelect.setVisibility(View.VISIBLE);
        } else {
            imageViewSelect.setVisibility(View.GONE);
        }
        imageViewSelect.setSelected(listBean.isSelect());
        imageViewSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.selectClickListener(position);
            }
        });
        TextView networkPostText = holder.getView(R.id.itemNetworkData_post_text);
        networkPostText.setText("投递职位：" + listBean.getTargetPosition());
        TextView networkFromText = holder.getView(R.id.itemNetworkData_from_text);
        networkFromText.setText(listBean.getResumeSource());
        TextView networkNameText = holder.getView(R.id.itemNetworkData_name_text);
        networkNameText.setText(listBean.getName());
        TextView networkSalaryText = holder.getView(R.id.itemNetworkData_salary_text);
        networkSalaryText.setText(listBean.getTargetSalary());
        TextView networkEducationText = holder.getView(R.id.itemNetworkData_education_text);
        networkEducationText.setText(listBean.getEducation());
        TextView networkSexText = holder.getView(R.id.itemNetworkData_sex_text);
        // "1" maps to "男" (male) and "0" to "女" (female); any other value is shown unchanged.
        // getSex must not be null, since a switch on a null String throws NullPointerException.
        switch (listBean.getSex()) {
            case "1":
                networkSexText.setText("男");
                break;
            case "0":
                networkSexText.setText("女");
                break;
            default:
                networkSexText.setText(listBean.getSex());
        }
        TextView networkAgeText = holder.getView(R.id.itemNetworkData_age_text);
        networkAgeText.setText(listBean.getAge());
        TextView networkAreaText = holder.getView(R.id.itemNetworkData_area_text);
        // An empty or null location or job leaves only the prefix, not the word "null".
        networkAreaText.setText("期望地区：" + (!TextUtils.isEmpty(listBean.getExpectLocation()) ? listBean.getExpectLocation() : ""));
        TextView networkJobText = holder.getView(R.id.itemNetworkData_job_text);
        networkJobText.setText("期望工作：" + (!TextUtils.isEmpty(listBean.getExpectJob()) ? listBean.getExpectJob() : ""));
        ImageView addImg = holder.getView(R.id.itemNetworkData_add_image);
        // Only the exact tab type "black" hides the add icon. equals is called on the literal, so
        // a null tab type shows it. Both branches are set so that reused rows stay correct.
        if ("black".equals(listBean.getTabType())) {
            addImg.setVisibility(View.GONE);
        } else {
            addImg.setVisibility(View.VISIBLE);
        }
        // The listener is attached even when the icon is GONE; a GONE view receives no taps, so
        // adds come only from non-"black" rows.
        addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.addClickListener(position);
            }
        });
        ImageView phoneImg = holder.getView(R.id.itemNetworkData_phone_image);
        ImageView interviewImg = holder.getView(R.id.itemNetworkData_interview_image);
        // Both icons are hidden on every bind and get no listeners, so their taps never reach the
        // callback.
        phoneImg.setVisibility(View.GONE);
        interviewImg.setVisibility(View.GONE);
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
}
