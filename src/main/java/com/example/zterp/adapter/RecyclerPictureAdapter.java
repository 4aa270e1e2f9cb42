/*
 * Shows a list of image paths. The row layout and the fallback drawable are chosen from a picture
 * count given at construction. A count of 1 uses item_picture_one with the big placeholder
 * drawable. Any other count uses item_picture with the small one. Image taps are reported by
 * position to the listener registered through setImageClick.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class RecyclerPictureAdapter extends RecyclerView.Adapter<RecyclerPictureAdapter.ViewHolder> {
    private List<String> mPicture = new ArrayList<>();
    private OnImageClickListener imageClickListener;
    private Context context;
    /**
     * Independent of mPicture's size; only the value 1 changes behaviour here.
     */
    private int count;   // 图片数量

    public RecyclerPictureAdapter(List<String> mPicture,Context context,int count) {
        this.mPicture = mPicture;
        this.context = context;
        this.count = count;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = R.layout.item_picture;
        // For example, a count of 1 inflates item_picture_one, while a count of 0 or 3 inflates
        // item_picture.
        if(count == 1){
            layout = R.layout.item_picture_one;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int pos) {
        // Taken from the holder, then used both to pick the path and in the click listener.
        final int position = holder.getAdapterPosition();
        String imagePath = mPicture.get(position);
        int defaultId = R.drawable.dynamic_small_placeholder;
        if(count == 1){
            defaultId = R.drawable.dynamic_big_placeholder;
        }
        // 设置图片
        CommonUtils.newInstance().setPicture(imagePath,defaultId,holder.headerPicture);
        holder.headerPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setImageClick must be called before any tap, because the listener is used
                // without a null check.
                imageClickListener.imageClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPicture.size();
    }

    public void setImageClick(OnImageClickListener imageClick){
        this.imageClickListener = imageClick;
    }

    public interface OnImageClickListener {
        void imageClickListener(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView headerPicture;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            headerPicture = itemView.findViewById(R.id.item_picture_show_image);
        }
    }
}
