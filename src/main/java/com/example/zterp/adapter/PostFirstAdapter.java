/*
 * Drives the first-level column of a post-category picker, where each row shows a type name and at
 * most one mark. The single checked row, chosen through changeBackground, is drawn red on blue
 * with the checked icon. Unchecked rows show the select icon only when their select flag is set.
 * Taps are not handled here; they are passed, with the row's TextView, to the host listener.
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

public class PostFirstAdapter extends TeachBaseAdapter<PostNewModel.DataBean.ListBean> {
    private Context context;
    private OnItemClickListener itemClickListener;

    public PostFirstAdapter(Context context, List<PostNewModel.DataBean.ListBean> mList, int mLayoutID) {
        super(context, mList, mLayoutID);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, PostNewModel.DataBean.ListBean item, final int position) {
        final TextView mTextName = holder.getView(R.id.postNew_text_first);
        ImageView mCheckedImage = holder.getView(R.id.postNew_image_firstChecked);
        ImageView mSelectImage = holder.getView(R.id.postNew_image_firstSelect);

        mTextName.setText(item.getType_name());
        // Checked takes priority over select: a checked row never shows the select icon, whatever
        // its select flag is.
        if (item.isChecked()) {
            mTextName.setTextColor(context.getResources().getColor(R.color.red_text));
            mTextName.setBackgroundColor(context.getResources().getColor(R.color.blue_background));
            mCheckedImage.setVisibility(View.VISIBLE);
            mSelectImage.setVisibility(View.GONE);
        } else {
            mTextName.setTextColor(context.getResources().getColor(R.color.black_text));
            mTextName.setBackgroundColor(context.getResources().getColor(R.color.white));
            mCheckedImage.setVisibility(View.GONE);
            if (item.isSelect()) {
                mSelectImage.setVisibility(View.VISIBLE);
            } else {
                mSelectImage.setVisibility(View.GONE);
            }
        }

        mTextName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.itemClickListener(position, mTextName);
            }
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 改变背景
     */
    public void changeBackground(int position) {
        // Marks only the row at position as checked, clears every other row, then refreshes. For
        // example, position 2 in five rows leaves only index 2 checked, and a position outside the
        // list clears every row.
        List<PostNewModel.DataBean.ListBean> mList = getAllData();
        for (int i = 0; i < mList.size(); i++) {
            if (position == i) {
                mList.get(i).setChecked(true);
            } else {
                mList.get(i).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 改变选中标记
     */
    public void changeSelect(int position, boolean isSelect) {
        // Updates only the model and triggers no refresh, so the icon changes only after a later
        // notifyDataSetChanged or changeBackground call. A position outside the list makes
        // List.get throw.
        getAllData().get(position).setSelect(isSelect);
    }

    public interface OnItemClickListener {
        void itemClickListener(int position, TextView nameText);
    }
}
