/*
 * Stand-in for the JPush SDK's NotificationMessage: a push notification. The app reads only its extras
 * (a JSON text).
 */
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras=" + notificationExtras + "}";
    }
}
