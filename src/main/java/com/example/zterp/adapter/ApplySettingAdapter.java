/*
 * Lists apply-setting projects by name, each with a delete icon that reports its row position to
 * the listener set through setViewClickListener. The first three rows cannot be deleted from the
 * list because their icon is hidden.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ApplySettingModel;

import java.util.List;

/**
 * 申请设置适配器
 */
public class ApplySettingAdapter extends TeachBaseAdapter<ApplySettingModel> {

    private OnViewClickListener viewClickListener;

    public ApplySettingAdapter(Context context, List<ApplySettingModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, ApplySettingModel model, final int position) {
        ImageView deleteImage = (ImageView) holder.getView(R.id.itemApplySetting_delete_image);
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // viewClickListener must be set before a tap, or this throws NullPointerException.
                viewClickListener.deleteClickListener(position);
            }
        });
        TextView contentText = (TextView) holder.getView(R.id.itemApplySetting_content_text);
        contentText.setText(model.getProject());

        // Visibility is set in both branches because row views are reused. For example, a view
        // shown at position 4 and later rebound at position 1 must hide its icon again.
        if (position <= 2 ){
            deleteImage.setVisibility(View.GONE);
        }else{
            deleteImage.setVisibility(View.VISIBLE);
        }
    }

    //-----------------方法区---------------------
    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
    //-----------------接口区---------------------

    public interface OnViewClickListener {
        //删除
        void deleteClickListener(int position);
    }
}
