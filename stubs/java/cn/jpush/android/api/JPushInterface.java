/*
 * Stand-in for the JPush SDK's JPushInterface. No push server is reached: init and the alias calls
 * (MainActivity sets the signed-in user's alias, sign-out deletes it) change nothing.
 *
 * Test hook: openNotification(context, extras) acts as if the user opened a notification carrying
 * those extras: it calls onNotifyMessageOpened on each receiver of the app's manifest that extends
 * JPushMessageReceiver.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    /** Test hook: returns how many receivers got the opened notification. */
    public static int openNotification(Context context, String notificationExtras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = notificationExtras;
        int count = 0;
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            if (info.receivers == null) {
                return 0;
            }
            for (ActivityInfo receiver : info.receivers) {
                Class<?> type;
                try {
                    type = Class.forName(receiver.name, true, JPushInterface.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    continue;
                }
                if (JPushMessageReceiver.class.isAssignableFrom(type)) {
                    ((JPushMessageReceiver) type.getDeclaredConstructor().newInstance())
                            .onNotifyMessageOpened(context, message);
                    count++;
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return count;
    }
}
