/*
 * Binds department and user rows for a person picker and forwards taps to an OnViewClickListener
 * owned by the screen. Each row reports its position through one of two callbacks: one for the row
 * body and one for the select icon. The adapter never changes selection state itself, because the
 * icon only mirrors item.isSelect(). The listener therefore has to update the items and refresh
 * the list before a tap shows.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.GroupPersonModel;

import java.util.List;

public class GroupPersonAdapter extends TeachBaseAdapter<GroupPersonModel.DataBean.CommonListBean> {


    public GroupPersonAdapter(Context context, List<GroupPersonModel.DataBean.CommonListBean> data, int itemLayout) {
        super(context, data, itemLayout);
    }


    /**
     * Must be set through setViewClickListener before rows can be clicked, because both click
     * handlers call it directly.
     */
    private OnViewClickListener viewClickListener;

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }


    @Override
    protected void bindData(ViewHolder viewHolder, GroupPersonModel.DataBean.CommonListBean item, int position) {

        LinearLayout itemLinear = viewHolder.getView(R.id.itemGroupPerson_item_linear);
        itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound, so the callback reports that
                // row's index into the adapter data.
                viewClickListener.itemClickListener(position);
            }
        });
        ImageView selectImage = viewHolder.getView(R.id.itemGroupPerson_select_image);
        selectImage.setSelected(item.isSelect());
        selectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.selectClickListener(position);
            }
        });
        TextView nameText = viewHolder.getView(R.id.itemGroupPerson_name_text);
        nameText.setText(item.getName());
        LinearLayout otherLinear = viewHolder.getView(R.id.itemGroupPerson_other_linear);
        TextView countText = viewHolder.getView(R.id.itemGroupPerson_count_text);
        // Wraps the member count in parentheses. For example, a count of 5 shows "(5)".
        countText.setText("("+item.getUserNum()+")");

        // Only department rows show the extra block and user rows hide it. Any other data type
        // leaves the block's visibility as it already was.
        if ("department".equals(item.getDataType())) {
            otherLinear.setVisibility(View.VISIBLE);
        } else if ("user".equals(item.getDataType())) {
            otherLinear.setVisibility(View.GONE);
        }

    }

    public interface OnViewClickListener {

        void itemClickListener(int position);

        void selectClickListener(int position);
    }
}
