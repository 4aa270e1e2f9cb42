/*
 * Binds rows of an organization list in which each item is either a department or a person,
 * switching between two layouts inside one item view. Both select icons read and write the same
 * isSelect flag, and a tap leaves at most one item selected across getAllData(). Every row is then
 * redrawn. Person rows also carry a message button and a call button. The message button opens
 * ChatActivity with the item's JMessage id and the stored appKey, and the call button dials the
 * item's phone through CommonUtils.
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
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.GroupStructureModel;

import java.util.List;

public class GroupStructureAdapter extends TeachBaseAdapter<GroupStructureModel.DataBean.DepartmentListBean> {
    private Context context;
    /**
     * Passed unchanged to ChatActivity.actionStart on every message tap.
     */
    private String appKey;


    public GroupStructureAdapter(Context context, List<GroupStructureModel.DataBean.DepartmentListBean> data, int itemLayout, String appKey) {
        super(context, data, itemLayout);
        this.appKey = appKey;
        this.context = context;
    }


    @Override
    protected void bindData(ViewHolder viewHolder, GroupStructureModel.DataBean.DepartmentListBean item, int position) {

        // The department part of the row; it and personLine are toggled as a pair at the end of
        // bindData.
        LinearLayout groupLayout = viewHolder.getView(R.id.itemGroup_group_relative);
        ImageView selectGroupImage = viewHolder.getView(R.id.itemGroup_selectGroup_image);
        selectGroupImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works as a single-choice toggle: the tapped item flips and every other item is
                // cleared. For example, with items 0 to 2 and item 1 selected, tapping item 0
                // leaves only item 0 selected. Tapping item 1 instead leaves none selected.
                List<GroupStructureModel.DataBean.DepartmentListBean> mAllData = getAllData();
                for (int i = 0; i < mAllData.size(); i++) {
                    if (i == position) {
                        mAllData.get(i).setSelect(!mAllData.get(i).isSelect());
                    } else {
                        mAllData.get(i).setSelect(false);
                    }
                }
                // Redraws every row, since clearing the other items changes icons outside the
                // tapped row.
                notifyDataSetChanged();
            }
        });
        // Mirrors the shared flag onto the group icon; the staff icon below reads the same flag.
        if (item.isSelect()) {
            selectGroupImage.setSelected(true);
        } else {
            selectGroupImage.setSelected(false);
        }
        TextView groupNameText = viewHolder.getView(R.id.itemGroup_groupName_text);
        groupNameText.setText(item.getName());
        TextView countText = viewHolder.getView(R.id.itemGroup_count_text);
        countText.setText("（" + item.getNumber() + "）");
        LinearLayout personLine = viewHolder.getView(R.id.itemGroup_person_line);
        ImageView selectStaffImage = viewHolder.getView(R.id.itemGroup_selectStaff_image);
        selectStaffImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle on the same isSelect flag as the group icon, so department rows and
                // person rows share one selection.
                List<GroupStructureModel.DataBean.DepartmentListBean> mAllData = getAllData();
                for (int i = 0; i < mAllData.size(); i++) {
                    if (i == position) {
                        mAllData.get(i).setSelect(!mAllData.get(i).isSelect());
                    } else {
                        mAllData.get(i).setSelect(false);
                    }
                }
                notifyDataSetChanged();

            }
        });
        if (item.isSelect()) {
            selectStaffImage.setSelected(true);
        } else {
            selectStaffImage.setSelected(false);
        }
        ImageView header = viewHolder.getView(R.id.itemGroup_header_circle);
        // Loads the avatar from the item's image path into the header view.
        CommonUtils.newInstance().setHeaderPicture(item.getImgPath(), header);
        TextView personNameTex = viewHolder.getView(R.id.itemGroup_personName_text);
        personNameTex.setText(item.getName());
        TextView personGroupText = viewHolder.getView(R.id.itemGroup_post_text);
        // TextUtils.isEmpty is true for both null and "", so a missing position hides the line
        // instead of showing blank text.
        if (TextUtils.isEmpty(item.getPosition())) {
            personGroupText.setVisibility(View.GONE);
        } else {
            personGroupText.setVisibility(View.VISIBLE);
            personGroupText.setText(item.getPosition());
        }

        // isShow decides whether selection is offered at all. When it is on, items whose isType is
        // false get INVISIBLE icons, which still take up layout space. When isShow is false, GONE
        // removes both icons from the layout.
        if (item.isShow()) {
            if (item.isType()) {
                selectGroupImage.setVisibility(View.VISIBLE);
                selectStaffImage.setVisibility(View.VISIBLE);
            } else {
                selectGroupImage.setVisibility(View.INVISIBLE);
                selectStaffImage.setVisibility(View.INVISIBLE);

            }

        } else {
            selectGroupImage.setVisibility(View.GONE);
            selectStaffImage.setVisibility(View.GONE);
        }

        ImageView smsImage = viewHolder.getView(R.id.itemGroup_sms_image);
        smsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured at bind time, so the chat opens for this row's JMessage id.
                ChatActivity.actionStart(context, item.getJMessageId(), appKey);
            }
        });
        ImageView phoneImage = viewHolder.getView(R.id.itemGroup_phone_image);
        phoneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.newInstance().playPhone(item.getPhone());
            }
        });

        // isPerson picks which half of the item view is shown. The hidden half is still bound but
        // takes no space.
        if (item.isPerson()) {
            personLine.setVisibility(View.VISIBLE);
            groupLayout.setVisibility(View.GONE);
        } else {
            personLine.setVisibility(View.GONE);
            groupLayout.setVisibility(View.VISIBLE);
        }


    }
}
