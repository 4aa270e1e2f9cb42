/*
 * Stand-in for the JMessage IM SDK's Message: one message of a single chat in the in-process IM store.
 * The sender's copy (direct send) sits in the sender's conversation and the receiver's copy (direct
 * receive) in the receiver's; "target" is the other side of the conversation the copy sits in. Users
 * are referred to by name and the callback is transient, so Gson can log message lists.
 */
package cn.jpush.im.android.api.model;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

public class Message {

    private final int id;
    private final String fromUserName;
    private final String targetUserName;
    private final String targetAppKey;
    private final MessageContent content;
    private final ContentType contentType;
    private final MessageDirect direct;
    private MessageStatus status;
    private final long createTime;

    private transient BasicCallback sendCompleteCallback;
    private transient boolean completed;
    private transient int responseCode;
    private transient String responseMessage;

    Message(int id, String fromUserName, String targetUserName, String targetAppKey, MessageContent content,
            MessageDirect direct, MessageStatus status, long createTime) {
        this.id = id;
        this.fromUserName = fromUserName;
        this.targetUserName = targetUserName;
        this.targetAppKey = targetAppKey;
        this.content = content;
        this.contentType = content == null ? ContentType.unknown : content.getContentType();
        this.direct = direct;
        this.status = status;
        this.createTime = createTime;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public UserInfo getFromUser() {
        return ImStore.user(fromUserName);
    }

    public String getFromID() {
        return fromUserName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public MessageDirect getDirect() {
        return direct;
    }

    public MessageStatus getStatus() {
        return status;
    }

    public Object getTargetInfo() {
        return ImStore.user(targetUserName);
    }

    public String getTargetAppKey() {
        return targetAppKey;
    }

    /** Called back on the main looper when the send ends, also when the send already ended. */
    public void setOnSendCompleteCallback(final BasicCallback callback) {
        sendCompleteCallback = callback;
        if (completed && callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(responseCode, responseMessage);
                }
            });
        }
    }

    String targetUserName() {
        return targetUserName;
    }

    void setStatus(MessageStatus status) {
        this.status = status;
    }

    /** Ends the send (on the main looper): sets the status and answers the send callback if set. */
    void complete(int code, String message) {
        completed = true;
        responseCode = code;
        responseMessage = message;
        status = code == 0 ? MessageStatus.send_success : MessageStatus.send_fail;
        if (sendCompleteCallback != null) {
            sendCompleteCallback.gotResult(code, message);
        }
    }
}
