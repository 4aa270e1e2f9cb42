/*
 * Handles JPush callbacks, and most of them only write a log line. When the user opens a
 * notification, the extras JSON is parsed, its AndroidExtensionField string is parsed again as a
 * second JSON object, and the informType found there picks an activity to start. When a
 * notification arrives, an implicit broadcast with action "com.zt.chat" goes out through the
 * application context. Clicks on notification action buttons are logged according to their extra.
 * The tag, alias and mobile-number result callbacks pass straight through to JPushMessageReceiver.
 */
package com.example.zterp.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.example.zterp.activity.ComplainReceiveActivity;
import com.example.zterp.activity.MoreNoticeActivity;
import com.example.zterp.activity.MyDynamicActivity;
import com.example.zterp.activity.MyPersonActivity;
import com.example.zterp.activity.NoticeInformActivity;
import com.example.zterp.activity.PerformanceDetailActivity;
import com.example.zterp.activity.PostApplyActivity;
import com.example.zterp.activity.PostManagerActivity;
import com.example.zterp.activity.ReportRecordAdviserActivity;
import com.example.zterp.activity.WaitDetailSalaryActivity;
import com.example.zterp.activity.WaitThingActivity;
import com.example.zterp.activity.WorkReportDetailActivity;
import com.example.zterp.activity.WorkReportExamineActivity;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

    /**
     * Custom messages are only logged. Nothing is displayed or routed for them.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtil.getInstance().e("[onMessage] 9999999999999999="+customMessage);
    }

    /**
     * The extras are decoded twice: the outer object holds AndroidExtensionField as a string, and
     * that string is parsed again to reach informType and any ids. For example, informType "13"
     * reads forwardId and opens the salary detail in "record" mode with it. An informType that has
     * no case, such as "11" or "16", opens nothing. A missing key or malformed JSON throws
     * JSONException, which is logged, and the user stays where they were.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        LogUtil.getInstance().e("[onNotifyMessageOpened] 999999999999999999="+notificationMessage.notificationExtras);
        String extras = notificationMessage.notificationExtras;
        try {
            JSONObject jsonObject = new JSONObject(extras);
            String androidExtensionField = jsonObject.getString("AndroidExtensionField");
            JSONObject extensionObject = new JSONObject(androidExtensionField);
            String informType = extensionObject.getString("informType");
            switch (informType) {
                //公告
                case "1":
                    // Every branch starts its activity with MyApplication.getContext() rather than
                    // the context passed to this callback.
                    MoreNoticeActivity.actionStart(MyApplication.getContext(), "公告");
                    break;
                //系统通知
                case "2":
                    NoticeInformActivity.actionStart(MyApplication.getContext(), "系统通知");
                    break;
                //动态回复通知
                case "3":
                    // Reply notices pass "reply_mine", while informType "14" opens the same
                    // activity with an empty string.
                    MyDynamicActivity.actionStart(MyApplication.getContext(), "reply_mine");
                    break;
                //审批通知
                case "4":
                    // Approval notices (4) pass "wait" and rejection notices (5) pass "record" to
                    // the same activity.
                    WaitThingActivity.actionStart(MyApplication.getContext(), "wait");
                    break;
                //驳回通知
                case "5":
                    WaitThingActivity.actionStart(MyApplication.getContext(), "record");
                    break;
                //生日提醒
                case "6":
                    // All three arguments are empty strings.
                    MyPersonActivity.actionStart(MyApplication.getContext(), "", "", "");
                    break;
                // This case has no break, so it falls through into case 8. The examine screen
                // starts and then the report detail does, so diaryId is required for 7 as well as
                // for 8. If diaryId is missing, the JSONException is thrown after the examine
                // screen has already started.
                case "7":
                    WorkReportExamineActivity.actionStart(MyApplication.getContext());
                    // 继续打开日报详情
                case "8":
                    WorkReportDetailActivity.actionStart(MyApplication.getContext(), extensionObject.getString("diaryId"));
                    break;
                //投诉建议有新消息
                case "9":
                    ComplainReceiveActivity.actionStart(MyApplication.getContext());
                    break;
                //岗位申请审核
                case "10":
                    PostManagerActivity.actionStart(MyApplication.getContext());
                    break;
                case "12":
                    PostApplyActivity.actionStart(MyApplication.getContext());
                    break;
                case "13":
                    // forwardId is required here. If it is absent, getString throws before
                    // anything opens.
                    String forwardId = extensionObject.getString("forwardId");
                    WaitDetailSalaryActivity.actionStart(MyApplication.getContext(), "record",forwardId,"");
                    break;
                case "14":
                    MyDynamicActivity.actionStart(MyApplication.getContext(), "");
                    break;
                case "15":
                    // forwardId is read with getString as in case 13, so a missing key ends in the
                    // catch below.
                    PerformanceDetailActivity.actionStart(MyApplication.getContext(), extensionObject.getString("forwardId"));
                    break;
                case "17":
                    ReportRecordAdviserActivity.actionStart(MyApplication.getContext());
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.getInstance().e("onNotifyMessageOpened: 错误="+e.getMessage());
        }
    }

    //用户点击了通知栏按钮
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtil.getInstance().e("[onMultiActionClicked] 99999999999999-用户点击了通知栏按钮");
        // The button's extra is read from the intent under JPush's action-extra key. A null value
        // is logged and ends the call. Only "my_extra1" to "my_extra3" are recognized, and each is
        // just logged.
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (nActionExtra == null) {
            LogUtil.getInstance().e("ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null 99999999999999-");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            LogUtil.getInstance().e("[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            LogUtil.getInstance().e("[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            LogUtil.getInstance().e("[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            LogUtil.getInstance().e("[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    /**
     * The notification itself is only logged. The broadcast carries no extras, so receivers learn
     * only that a notification arrived.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        LogUtil.getInstance().e("[onNotifyMessageArrived] 9999999999999999="+notificationMessage.notificationExtras);
        Intent intent = new Intent();
        intent.setAction("com.zt.chat");
        MyApplication.getContext().sendBroadcast(intent);
    }

    /**
     * Dismissal, registration, connection and command results are all logged only.
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        LogUtil.getInstance().e("[onNotifyMessageDismiss] 99999999999999999999="+notificationMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        LogUtil.getInstance().e("[onRegister] 999999999999999999999999="+s);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        LogUtil.getInstance().e("[onConnected] 99999999999999999999999999="+b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtil.getInstance().e("[onCommandResult] 999999999999999999999="+cmdMessage);
    }

    /**
     * This and the next three result callbacks only delegate to the superclass.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }
}
