/*
 * Shows important notifications as a chat-style RecyclerView list in which each row is drawn as
 * sent or received. Every row inflates one layout that holds both variants. onBindViewHolder
 * compares the sender's user id with MyApplication.userId and shows only the matching half.
 * updateRes replaces the whole list and addRes appends a page; both ignore null and redraw every
 * row.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.model.ImportantNotificationModel;

import java.util.ArrayList;
import java.util.List;

/*重要通知适配器*/
public class ImportantNotificationAdapter extends RecyclerView.Adapter<ImportantNotificationAdapter.ViewHolder> {

    private Context context;
    /**
     * The ArrayList initializer is replaced by the constructor argument. The adapter therefore
     * holds the caller's list itself, and updateRes and addRes change that same list.
     */
    private List<ImportantNotificationModel.DataBean.ListBean> mData = new ArrayList<>();

    public ImportantNotificationAdapter(Context context, List<ImportantNotificationModel.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public ImportantNotificationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is unused, so every holder contains both halves. attachToRoot is false because
        // RecyclerView adds the row itself, and the parent is still passed so the root's layout
        // params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_important_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImportantNotificationAdapter.ViewHolder holder, int position) {
        ImportantNotificationModel.DataBean.ListBean model = mData.get(position);
        // Messages from the logged-in user go to the send layout and all others go to the receive
        // layout. Each branch sets visibility on both halves, because RecyclerView may rebind a
        // holder that last showed the other kind.
        if (MyApplication.userId.equals(model.getUserId())) {
            holder.receiveLinear.setVisibility(View.GONE);
            holder.sendLinear.setVisibility(View.VISIBLE);
            holder.sendName.setText(model.getName());
            CommonUtils.newInstance().setHeaderPicture(model.getImgPath(), holder.sendCircle);
            holder.sendTime.setText(model.getCreateTime());
            holder.sendDepartment.setText(model.getDepartmentName());
            holder.sendContent.setText(model.getMsgContent());
        } else {
            holder.receiveLinear.setVisibility(View.VISIBLE);
            holder.sendLinear.setVisibility(View.GONE);
            holder.receiveName.setText(model.getName());
            CommonUtils.newInstance().setHeaderPicture(model.getImgPath(), holder.receiveCircle);
            holder.receiveTime.setText(model.getCreateTime());
            holder.receiveDepartment.setText(model.getDepartmentName());
            holder.receiveContent.setText(model.getMsgContent());
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Clears and refills the list instead of swapping the reference, so the list given at
     * construction is emptied and reloaded. A null argument keeps the current rows.
     */
    public void updateRes(List<ImportantNotificationModel.DataBean.ListBean> data) {
        if (data != null) {
            mData.clear();
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to the end of the list. For example, a second page of 10 after 10 rows gives 20.
     * notifyDataSetChanged redraws every row, not only the new ones.
     */
    public void addRes(List<ImportantNotificationModel.DataBean.ListBean> data) {
        if (data != null) {
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up every child view once per holder, so binding only sets data and visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout receiveLinear;
        CircleImageView receiveCircle;
        TextView receiveName;
        TextView receiveTime;
        TextView receiveDepartment;
        TextView receiveContent;
        LinearLayout sendLinear;
        CircleImageView sendCircle;
        TextView sendName;
        TextView sendTime;
        TextView sendDepartment;
        TextView sendContent;

        public ViewHolder(View itemView) {
            super(itemView);
            //接收
            receiveLinear = itemView.findViewById(R.id.itemImportantNotification_receive_linear);
            receiveCircle = itemView.findViewById(R.id.itemImportantNotification_receive_circle);
            receiveName = itemView.findViewById(R.id.itemImportantNotification_receive_name);
            receiveTime = itemView.findViewById(R.id.itemImportantNotification_receive_time);
            receiveDepartment = itemView.findViewById(R.id.itemImportantNotification_receive_department);
            receiveContent = itemView.findViewById(R.id.itemImportantNotification_receive_content);

            //发送
            sendLinear = itemView.findViewById(R.id.itemImportantNotification_send_linear);
            sendCircle = itemView.findViewById(R.id.itemImportantNotification_send_circle);
            sendName = itemView.findViewById(R.id.itemImportantNotification_send_name);
            sendTime = itemView.findViewById(R.id.itemImportantNotification_send_time);
            sendDepartment = itemView.findViewById(R.id.itemImportantNotification_send_department);
            sendContent = itemView.findViewById(R.id.itemImportantNotification_send_content);
        }
    }
}
