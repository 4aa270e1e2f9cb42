/*
 * Shows second-level post type entries as a list where each row can be toggled as selected.
 * bindData paints a selected ChildrenBean in red with its mark visible, and any other bean in
 * black with the mark hidden. bindData also hands taps on the name text to the registered
 * OnItemClickListener. changeSelect flips the flag in the adapter's own data list, redraws every
 * row and reports whether any row is still selected.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.PostNewModel;

import java.util.List;

public class PostSecondAdapter extends TeachBaseAdapter<PostNewModel.DataBean.ListBean.ChildrenBean> {
    private OnItemClickListener itemClickListener;
    /**
     * Kept only to resolve colour resources in bindData.
     */
    private Context context;

    public PostSecondAdapter(Context context, List<PostNewModel.DataBean.ListBean.ChildrenBean> mData, int layoutID) {
        super(context,mData,layoutID);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, PostNewModel.DataBean.ListBean.ChildrenBean childrenBean, final int position) {
        final TextView mTextName = holder.getView(R.id.postNew_text_second);
        ImageView selectImage = holder.getView(R.id.postNew_image_secondSelect);
        mTextName.setText(childrenBean.getType_name());
        // Both branches set the mark and the colour, so a row view never keeps the look of an
        // earlier item.
        if(childrenBean.isSelect()){
            selectImage.setVisibility(View.VISIBLE);
            mTextName.setTextColor(context.getResources().getColor(R.color.red_text));
        }else{
            selectImage.setVisibility(View.GONE);
            mTextName.setTextColor(context.getResources().getColor(R.color.black_text));
        }
        mTextName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bound position and the name view. setItemClickListener must have been
                // called before any tap, because the listener is used without a null check.
                itemClickListener.itemClickListener(position,mTextName);
            }
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Toggles the row at position and returns true when at least one row is selected afterwards.
     * For example, with only row 2 selected, changeSelect(2) clears it and returns false. position
     * must lie inside the data list.
     */
    public boolean changeSelect(int position){
        boolean alreadySelect = false;
        // 选择 和 取消选择
        List<PostNewModel.DataBean.ListBean.ChildrenBean> mData = getAllData();
        if (mData.get(position).isSelect()) {
            mData.get(position).setSelect(false);
        }else {
            mData.get(position).setSelect(true);
        }
        // 更新列表
        notifyDataSetChanged();
        // 判断是否有选中的选项
        for(int i = 0;i < mData.size();i++){
            // The whole list is scanned, because other rows may also be selected. One selected row
            // is enough to make the result true, and later rows can't reset it.
            if (mData.get(i).isSelect()) {
                alreadySelect = true;
            }
        }
        return alreadySelect;
    }

    public interface OnItemClickListener {
        void itemClickListener(int position,TextView secondText);
    }
}
