/*
 * Stand-in for the JMessage IM SDK's NotificationClickEvent: the user opened the notification of a chat
 * message. The stand-in shows no notifications, so a test posts one with JMessageClient.postEvent.
 */
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

public class NotificationClickEvent {

    private final Message message;

    public NotificationClickEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
