/*
 * Shows state options with a single-choice marker. index holds the one selected position, and -1
 * means none is selected. Tapping a row's marker only reports the position to the listener; the
 * caller decides and then calls changeOnlyState, which stores the index and redraws. bindData then
 * copies the choice into the select flag of each model as its row is bound.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ChangeStateModel;

import java.util.List;

/**
 * 变更状态适配器
 */

public class ChangeStateAdapter extends TeachBaseAdapter<ChangeStateModel> {

    private int index = -1;
    private OnViewClickListener viewClickListener;

    public ChangeStateAdapter(Context context, List<ChangeStateModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, ChangeStateModel model, final int position) {
        ImageView selectImage = (ImageView) holder.getView(R.id.itemChangeState_select_image);
        // Each bind writes the flag into the model, so a model's select value is only current once
        // its row has been bound after the latest changeOnlyState. For example, after
        // changeOnlyState(2), row 2 gets true and rows bound at any other position get false.
        if (index == position){
            selectImage.setSelected(true);
            model.setSelect(true);
        }else{
            selectImage.setSelected(false);
            model.setSelect(false);
        }
        selectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.selectClickListener(position);
            }
        });

        TextView titleText = (TextView) holder.getView(R.id.itemChangeState_title_text);
        titleText.setText(model.getName());
        TextView nameText = (TextView) holder.getView(R.id.itemChangeState_name_text);
        nameText.setText("(" + model.getContent() + ")");
    }


    //数据方法
    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
    /**
     * A value that matches no position, such as -1, clears the marker on every row.
     */
    public void changeOnlyState(int index){
        this.index = index;
        notifyDataSetChanged();
    }
    //------------接口------------
    public interface OnViewClickListener{
        void selectClickListener(int position);
    }
}
