/*
 * Binds talent list rows with name, label, registration type and last interview note. The add and
 * phone icons pass the row position to an OnViewClickListener set through setViewClickListener.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.MyPeopleModel;

import java.util.List;

/**
 * 我的人才Adapter
 */
public class MyPeopleAdapter extends TeachBaseAdapter<MyPeopleModel.DataBean.ListBean> {

    /**
     * Package-private. Both icon listeners call it directly, so it must be set before a tap.
     */
    OnViewClickListener viewClickListener;

    public MyPeopleAdapter(Context context, List<MyPeopleModel.DataBean.ListBean> modelList, int layoutId) {
        super(context, modelList, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, MyPeopleModel.DataBean.ListBean model, final int position) {

        TextView nameText = holder.getView(R.id.itemMyPeople_name_text);
        nameText.setText(model.getName());
        // getShowLabel is shown unchanged. An empty value leaves the label view visible with no
        // text.
        TextView labelText = holder.getView(R.id.itemMyPeople_label_text);
        labelText.setText(model.getShowLabel());
        TextView typeText = holder.getView(R.id.itemMyPeople_type_text);
        typeText.setText(model.getRegisterType());
        TextView contentText = holder.getView(R.id.itemMyPeople_content_text);
        contentText.setText(model.getLastInterviewContent());

        ImageView addImage = holder.getView(R.id.itemMyPeople_add_image);
        // The add icon reports through reportClickListener, not through a method named for adding.
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.reportClickListener(position);
            }
        });

        ImageView phoneImage = holder.getView(R.id.itemMyPeople_phone_image);
        phoneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.phoneClickListener(position);
            }
        });
    }

    /**
     * Both callbacks receive the position the row was bound with.
     */
    public interface OnViewClickListener {
        /**
         * 联系电话点击事件回调
         */
        void phoneClickListener(int position);

        /**
         * 添加点击事件回调
         */
        void reportClickListener(int position);
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
}
