package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.im.android.api.model.Conversation;

import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Function : 聊天列表
 */
public class ConversationIMAdapter extends TeachBaseAdapter<Conversation> {
    public ConversationIMAdapter(Context context, List<Conversation> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * Binds one chat: avatar, unread badge, title, latest message preview and last message time.
     */
    @Override
    protected void bindData(ViewHolder holder, Conversation conversation, int position) {

        //设置聊天头像
        ImageView headerImage = (ImageView) holder.getView(R.id.conversation_header_im);
        if (conversation.getAvatarFile() != null) {
            CommonUtils.newInstance().setHeaderPicture(conversation.getAvatarFile().getAbsolutePath(), headerImage);
        } else {
            //默认头像
            CommonUtils.newInstance().setHeaderPicture("", headerImage);
        }

        TextView countText = (TextView) holder.getView(R.id.show_chat_count);
        int num = conversation.getUnReadMsgCnt();
        // The badge is hidden for zero or negative counts. Above 99 it shows "99+" to keep the
        // badge short.
        if (num > 0) {
            countText.setVisibility(View.VISIBLE);
            if (num > 99) {
                countText.setText("99+");
            } else {
                countText.setText("" + num);
            }
        } else {
            countText.setVisibility(View.GONE);
        }

        //聊天标题
        TextView userNameText = (TextView) holder.getView(R.id.conversation_name_im);
        userNameText.setText(conversation.getTitle());

        // The status stays empty when there is no latest message, so such chats fall through to
        // the type-based preview.
        String status = "";
        if (conversation.getLatestMessage() != null) {
            status = conversation.getLatestMessage().getStatus().toString();
        }
        //聊天内容
        TextView contentText = (TextView) holder.getView(R.id.conversation_content_im);
        // Messages that are still being created or failed to send show an empty preview instead of
        // their content.
        if ("created".equals(status) || "send_fail".equals(status)) {
            contentText.setText("");
        } else {
            // Message types not listed here leave the preview text unchanged.
            switch (conversation.getLatestType()) {
                case text:
                    contentText.setText(conversation.getLatestText());
                    break;
                case image:
                    contentText.setText("[图片]");
                    break;
                case location:
                    contentText.setText("[位置信息]");
                    break;
                case prompt:
                    contentText.setText(conversation.getLatestText());
                    break;
                case custom:
                    contentText.setText("[职位信息]");
                    break;
                case voice:
                    contentText.setText("[语音]");
                    break;
            }
        }

        //聊天时间
        Date now = new Date(System.currentTimeMillis());
        // Days are compared as yyyy-MM-dd strings in the device time zone. A message from today
        // shows its clock time, for example "09:05". A message from any other day shows only its
        // weekday name, with no week or year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String lastMsgDate = dateFormat.format(conversation.getLastMsgDate());
        String nowDate = dateFormat.format(now);
        String lastTime = "";
        if (!lastMsgDate.equals(nowDate)) {
            String[] split = lastMsgDate.split("-");
            lastTime = CaculateWeekDay(split[0], split[1], split[2]);
        } else {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            lastTime = format.format(conversation.getLastMsgDate());
        }
        TextView timeText = (TextView) holder.getView(R.id.conversation_time_im);
        timeText.setText(lastTime);
    }

    /**
     * 判断之前日期是星期几（获取消息之前对应的星期）
     */
    public String CaculateWeekDay(String yearStr, String monthStr, String dayStr) {
        // The caller's split pieces are joined back and parsed, so they must be the numeric parts
        // produced by the yyyy-MM-dd format.
        String time = yearStr + "-" + monthStr + "-" + dayStr;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        //Calendar中周日为1，减1后周日为0
        int weekDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
        String weekdayName = "";
        // After the shift the value is always 0 to 6, so one of these cases always matches.
        switch (weekDay) {
            case 0:
                weekdayName = "周日";
                break;
            case 1:
                weekdayName = "周一";
                break;
            case 2:
                weekdayName = "周二";
                break;
            case 3:
                weekdayName = "周三";
                break;
            case 4:
                weekdayName = "周四";
                break;
            case 5:
                weekdayName = "周五";
                break;
            case 6:
                weekdayName = "周六";
                break;
        }
        return weekdayName;
    }
}
