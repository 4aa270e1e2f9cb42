/*
 * Binds one notice per row. It loads the staff member's head picture into a circular image, shows
 * the staff name, and shows the duty name only when that name is non-empty.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ReceptionListModel;

import java.util.List;

public class ReceptionListAdapter extends TeachBaseAdapter<ReceptionListModel.DataBean.NoticeListBean> {
    public ReceptionListAdapter(Context context, List<ReceptionListModel.DataBean.NoticeListBean> mData, int layoutID) {
        super(context,mData,layoutID);
    }

    @Override
    protected void bindData(ViewHolder holder, ReceptionListModel.DataBean.NoticeListBean noticeListBean, final int position) {
        CircleImageView headerImage = holder.getView(R.id.itemReception_header_circle);
        CommonUtils.newInstance().setHeaderPicture(noticeListBean.getImgPath(),headerImage);
        TextView nameText = holder.getView(R.id.itemReception_name_text);
        nameText.setText(noticeListBean.getStaffName());
        TextView positionText = holder.getView(R.id.itemReception_post_text);
        // A null or empty duty name hides the field with GONE so it takes no space. The VISIBLE
        // branch undoes that when the row view is reused for a notice that has a duty.
        if(TextUtils.isEmpty(noticeListBean.getDutyName())){
            positionText.setVisibility(View.GONE);
        }else {
            positionText.setVisibility(View.VISIBLE);
        }
        // The text is set in both cases; a hidden view simply doesn't display it.
        positionText.setText(noticeListBean.getDutyName());
    }


}
