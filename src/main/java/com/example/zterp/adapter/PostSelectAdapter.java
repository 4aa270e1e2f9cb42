/*
 * Supplies an IndexableAdapter from the indexablerv library with PostSelectModel items, so letter
 * index headers are drawn between groups of rows. The library asks for two kinds of holder. Title
 * rows are inflated from item_index_contact and bound with the index string. Content rows are
 * inflated from item_content_post and bound with an entity. A content row shows the display name
 * and, when the entity asks for it, a selection icon whose image depends on whether the entity is
 * already selected.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.model.PostSelectModel;

import me.yokeyword.indexablerv.IndexableAdapter;

public class PostSelectAdapter extends IndexableAdapter<PostSelectModel> {
    /**
     * Created once from the constructor context and reused for every inflation.
     */
    private LayoutInflater mInflater;
    private Context context;

    public PostSelectAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.item_index_contact, parent, false);
        return new IndexViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_content_post, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast holds because title holders come only from onCreateTitleViewHolder.
        IndexViewHolder indexViewHolder = (IndexViewHolder) holder;
        indexViewHolder.tvIndex.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, PostSelectModel entity) {
        // Safe for the same reason: content holders come only from onCreateContentViewHolder.
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        contentViewHolder.nameText.setText(entity.getShowName()); // 显示名称
        // 设置选择图标
        if(entity.isShowSelect()){  // 是否显示
            contentViewHolder.selectImage.setVisibility(View.VISIBLE);
            // Selected entities get select_press and others get select_normal. The image is set in
            // both cases because holders are recycled between entities.
            if (entity.isAlreadySelect()) {   // 是否被选中
                contentViewHolder.selectImage.setImageDrawable(context.getResources().getDrawable(R.drawable.select_press));
            }else {
                contentViewHolder.selectImage.setImageDrawable(context.getResources().getDrawable(R.drawable.select_normal));
            }
        }else {
            // GONE takes the icon out of the layout, so an entity without a selection icon leaves
            // no empty slot.
            contentViewHolder.selectImage.setVisibility(View.GONE);
        }

    }

    /**
     * 标题栏viewHolder
     */
    private class IndexViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the index title view, which is looked up by addressList_tv_index.
         */
        TextView tvIndex;

        public IndexViewHolder(View view) {
            super(view);
            tvIndex = (TextView) view.findViewById(R.id.addressList_tv_index);
        }
    }

    /**
     * 内容viewHolder
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView selectImage;

        public ContentViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.itemContentPost_name_text);
            selectImage = (ImageView) view.findViewById(R.id.itemContentPost_select_image);
        }
    }
}
