/*
 * Supplies contacts to an IndexableAdapter-based list, which asks for two kinds of rows: index
 * title rows and content rows. Title rows carry only the index text. Content rows show a contact's
 * avatar, name and department, plus chat and phone buttons. The type string given at construction
 * decides whether a selection marker appears, and each entry's isSelect flag drives that marker.
 * Chat taps open ChatActivity with the entry's JMessageId and app key; phone taps pass the number
 * to CommonUtils.playPhone.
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
import com.example.zterp.activity.ChatActivity;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.model.PeopleListModel;

import me.yokeyword.indexablerv.IndexableAdapter;

public class PeopleListAdapter extends IndexableAdapter<PeopleListModel> {
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Mode string: "manager", "whose" and "person_manager" turn the selection marker on, and any
     * other value, including null, hides it.
     */
    private String type;
    private OnViewClickListener viewClickListener;

    public PeopleListAdapter(Context context, String type) {
        // The inflater is created once from the constructor's context and shared by both create
        // methods.
        mInflater = LayoutInflater.from(context);
        this.type = type;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the view itself; the parent is
        // passed only so the layout params resolve.
        View view = mInflater.inflate(R.layout.item_index_contact, parent, false);
        return new IndexViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_content_contact, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexViewHolder vh = (IndexViewHolder) holder;
        vh.tvIndex.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final PeopleListModel entity) {
        ContentViewHolder vh = (ContentViewHolder) holder;
        CommonUtils.newInstance().setHeaderPicture(entity.getImgPath(), vh.headerCircle);
        vh.nameText.setText(entity.getName());
        vh.groupText.setText(entity.getDepartmentName());
        vh.smsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatActivity.actionStart(context,entity.getJMessageId(),entity.getAppKey());
            }
        });
        vh.phoneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.newInstance().playPhone(entity.getPhone());
            }
        });
        // selection marker is shown only in the picker modes
        if ("manager".equals(type)|| "whose".equals(type) || "person_manager".equals(type)){
            vh.selectImage.setVisibility(View.VISIBLE);
            // The marker image is chosen from isSelect on every bind, so it matches the flag each
            // time the row is bound.
            if (entity.isSelect()){
                vh.selectImage.setImageDrawable(context.getResources().getDrawable(R.drawable.select_press));
            } else {
                vh.selectImage.setImageDrawable(context.getResources().getDrawable(R.drawable.select_normal));
            }
        } else {
            vh.selectImage.setVisibility(View.GONE);
        }
    }

    public interface OnViewClickListener {
        void chatClickListener(int position);
    }

    public void setViewClickListener (OnViewClickListener listener){
        this.viewClickListener = listener;
    }

    private class IndexViewHolder extends RecyclerView.ViewHolder {
        TextView tvIndex;

        public IndexViewHolder(View itemView) {
            super(itemView);

            tvIndex = (TextView) itemView.findViewById(R.id.addressList_tv_index);
        }
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        ImageView selectImage;
        CircleImageView headerCircle;
        TextView nameText;
        TextView groupText;
        ImageView smsImage;
        ImageView phoneImage;
        public ContentViewHolder(View itemView) {
            super(itemView);

            selectImage = itemView.findViewById(R.id.peopleList_select_image);
            headerCircle = itemView.findViewById(R.id.peopleList_header_circle);
            nameText = itemView.findViewById(R.id.peopleList_name_text);
            groupText = itemView.findViewById(R.id.peopleList_group_text);
            smsImage = itemView.findViewById(R.id.peopleList_sms_image);
            phoneImage = itemView.findViewById(R.id.peopleList_phone_text);
        }
    }
}
