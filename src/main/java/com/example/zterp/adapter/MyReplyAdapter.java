/*
 * Binds one reply record per row of a shared layout that has detail, reply and people sections,
 * showing only the reply section. The row gets the avatar, user name, time with department, the
 * original content and the current user's reply text. No click handlers are attached.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.MyDynamicModel;

import java.util.List;

public class MyReplyAdapter extends TeachBaseAdapter<MyDynamicModel.DataBean.ListBean> {
    private Context context;

    public MyReplyAdapter(Context context, List<MyDynamicModel.DataBean.ListBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, MyDynamicModel.DataBean.ListBean listBean, int position) {
        LinearLayout detailView = holder.getView(R.id.itemMyDynamic_detail_linear_detail);
        LinearLayout replyView = holder.getView(R.id.itemMyDynamic_reply_linear_reply);
        ImageView circleImageView = holder.getView(R.id.itemMyDynamic_header_circle_reply);
        CommonUtils.newInstance().setHeaderPicture(listBean.getUserImg(), circleImageView);
        TextView myDetailNameText = holder.getView(R.id.itemMyDynamic_name_text_reply); //名字
        myDetailNameText.setText(listBean.getUserName());
        TextView myStartTimeText = holder.getView(R.id.itemMyDynamic_time_text_reply);      //时间
        // The text is the creation time, then " 来自" ("from"), then the department name.
        myStartTimeText.setText(listBean.getCreateTime() + " 来自" + listBean.getDepartmentName());
        ImageView imageView = holder.getView(R.id.itemMyDynamic_sms_image_reply); //信息图标
        // The message icon is hidden on every bind.
        imageView.setVisibility(View.GONE);
        TextView myDetailText = holder.getView(R.id.itemMyDynamic_content_text_reply); //内容
        TextView txt_reply = holder.getView(R.id.itemMyDynamic_reply_text_reply);
        myDetailText.setText(listBean.getContent());
        txt_reply.setText("我回复的内容：" + listBean.getReplyContent());
        LinearLayout peopleView = holder.getView(R.id.itemMyDynamic_people_linear_people);
        // All three sections are set on every bind, so a reused row always shows only the reply
        // section.
        detailView.setVisibility(View.GONE);
        replyView.setVisibility(View.VISIBLE);
        peopleView.setVisibility(View.GONE);
    }
}
