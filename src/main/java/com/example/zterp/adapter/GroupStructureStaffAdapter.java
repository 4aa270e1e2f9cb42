/*
 * Binds person rows for the organization view: avatar, name, optional post, a single-choice select
 * icon, and message and call buttons. A tap on the select icon toggles that user, clears every
 * other user in getAllData(), and then redraws all rows. Message taps open ChatActivity with the
 * user's JMessage id and the appKey given at construction. Call taps dial the user's phone through
 * CommonUtils.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.activity.ChatActivity;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.GroupStructureModel;

import java.util.List;

public class GroupStructureStaffAdapter extends TeachBaseAdapter<GroupStructureModel.DataBean.UserListBean> {

    /**
     * Used by the message button as the context for ChatActivity.actionStart.
     */
    Context context;
    /**
     * Forwarded unchanged on every message tap.
     */
    String appKey;

    public GroupStructureStaffAdapter(Context context, List<GroupStructureModel.DataBean.UserListBean> data, int itemLayout, String appKey) {
        super(context, data, itemLayout);
        this.context = context;
        this.appKey = appKey;
    }


    @Override
    protected void bindData(ViewHolder viewHolder, GroupStructureModel.DataBean.UserListBean item, int position) {
        LinearLayout personLine = viewHolder.getView(R.id.itemGroup_person_line);
        ImageView selectImage = viewHolder.getView(R.id.itemGroup_select_image);
        selectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with users A, B and C where B is selected, tapping A leaves only A
                // selected. Tapping B again leaves none selected.
                List<GroupStructureModel.DataBean.UserListBean> mAllData = getAllData();
                for (int i = 0; i < mAllData.size(); i++) {
                    if (i == position) {
                        mAllData.get(i).setSelect(!mAllData.get(i).isSelect());
                    } else {
                        mAllData.get(i).setSelect(false);
                    }
                }
                // Redraws all rows, because icons outside the tapped row may have changed.
                notifyDataSetChanged();
            }
        });
        if (item.isSelect()) {
            selectImage.setSelected(true);
        } else {
            selectImage.setSelected(false);
        }

        CircleImageView headerCircle = viewHolder.getView(R.id.itemGroup_header_circle);
        TextView nameText = viewHolder.getView(R.id.itemGroup_personName_text);
        TextView postText = viewHolder.getView(R.id.itemGroup_post_text);
        ImageView smsImage = viewHolder.getView(R.id.itemGroup_sms_image);
        ImageView phoneImage = viewHolder.getView(R.id.itemGroup_phone_image);


        CommonUtils.newInstance().setHeaderPicture(item.getImgPath(), headerCircle);
        nameText.setText(item.getName());
        // A null post and an empty post both hide the post line, via TextUtils.isEmpty.
        if (TextUtils.isEmpty(item.getPosition())) {
            postText.setVisibility(View.GONE);
        } else {
            postText.setText(item.getPosition());
            postText.setVisibility(View.VISIBLE);
        }

        // isShow turns selection mode on or off. GONE removes the icon so it takes no space in the
        // row.
        if (item.isShow()) {
            selectImage.setVisibility(View.VISIBLE);
        } else {
            selectImage.setVisibility(View.GONE);
        }
        smsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the item captured when this row was bound.
                ChatActivity.actionStart(context, item.getJMessageId(), appKey);
            }
        });
        phoneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.newInstance().playPhone(item.getPhone());
            }
        });
    }
}
