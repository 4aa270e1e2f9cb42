/*
 * Shows a RecyclerView of picture slots built from a list of image paths, each slot with an image
 * and a close button. An empty path shows the picker placeholder with the close button hidden. A
 * non-empty path is loaded with Glide and keeps its close button. Taps on the image or the close
 * button are reported by position to the OnImageClickListener. removeItem deletes from the list
 * the caller passed in and then refreshes every row.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.zterp.R;

import java.util.ArrayList;
import java.util.List;

public class SelectPictureAdapter extends RecyclerView.Adapter<SelectPictureAdapter.ViewHolder> {
    /**
     * The empty list is replaced by the constructor argument, so the adapter and its caller share
     * one list.
     */
    private List<String> mPicture = new ArrayList<>();
    private Context context;

    public SelectPictureAdapter(List<String> mPicture, Context context, int mLayoutId) {
        this.mPicture = mPicture;
        this.context = context;
    }

    public interface OnImageClickListener {
        void imageClick(int position);

        void closeImage(int position);
    }

    /**
     * Assigned by setImageClickListener. It must be set before any tap, because both click
     * handlers call it without a null check.
     */
    private OnImageClickListener imageClickListener;


    /**
     * 需要重写的第一个方法
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every slot uses the item_show_picture layout, whatever viewType is.
        View view = inflater.inflate(R.layout.item_show_picture, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 需要重写的第二个方法
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int itemIndex) {
        // The position is read from the holder rather than itemIndex. The click handlers below
        // capture this value when the row is bound.
        int position = holder.getAdapterPosition();
        String picture = mPicture.get(position);
        RequestOptions options = new RequestOptions();
        // TextUtils.isEmpty treats null and "" alike. Either shows the photo_select placeholder
        // and no close button, so an empty entry acts as the add-picture slot.
        if (TextUtils.isEmpty(picture)) {
            holder.closePicture.setVisibility(View.GONE);
            options.placeholder(R.drawable.photo_select);
        } else {
            holder.closePicture.setVisibility(View.VISIBLE);
            options.placeholder(R.drawable.dynamic_big_placeholder);
        }
        // 图片地址未变时不重新加载，避免闪烁
        if (!mPicture.get(position).equals(holder.headerPicture.getTag(R.id.itemCircle_image_show))) {
            Glide.with(context).load(picture).apply(options).into(holder.headerPicture);
            // The tag, keyed by the image view's id, records the path last handed to Glide. The
            // equality check above compares against it, so it must be updated after each load.
            holder.headerPicture.setTag(R.id.itemCircle_image_show, mPicture.get(position));
        }
        holder.headerPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClickListener.imageClick(position);
            }
        });
        holder.closePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClickListener.closeImage(position);
            }
        });
    }

    /**
     * 在Adapter的getItemCount()中返回的是mList的size，只有返回size大于0时，onCreateViewHolder和onBindViewHolder才会执行。
     */

    @Override
    public int getItemCount() {

        return mPicture.size();
    }

    /**
     * 删除某项
     *
     * @param position 下标
     */
    public void removeItem(int position) {

        // Removes from the shared list, so the caller's list changes too. The position must be
        // within 0 to size - 1.
        mPicture.remove(position);

        // A full refresh rebinds every row, so the positions captured by the click handlers follow
        // the shift. Example: after removing index 1 of three, the old index 2 is rebound as 1.
        notifyDataSetChanged();

    }

    public List<String> getAllData() {
        // Returns the live list held by the adapter, not a copy.
        return mPicture;
    }

    public String getItem(int position) {

        return mPicture.get(position);

    }

    /**
     * ViewHolder是Adapter的内部类
     * 持有每一条数据的图片组件和删除按钮
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView headerPicture;
        ImageView closePicture;


        /**
         * 定义初始化View组件
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Both ids must exist in item_show_picture. The image view's id also serves as the tag
            // key used to skip reloads.
            headerPicture = itemView.findViewById(R.id.itemCircle_image_show);
            closePicture = itemView.findViewById(R.id.item_show_picture_close);
        }

    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes when earlier items are removed.
        return position;
    }

    public void setImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }
}
