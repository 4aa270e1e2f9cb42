/*
 * Stand-in for the JMessage IM SDK's JMessageClient. No IM server is reached: users, conversations and
 * messages live in this process (model.ImStore). Callbacks come back on the main looper. Events go to
 * the registered receivers' public onEvent(X) methods (called on the thread that posts the event) and
 * onEventMainThread(X) methods (on the main looper).
 *
 * Test hooks: receiveMessage(from, appKey, content) delivers a message from another user to the
 * signed-in user; postEvent(event) hands any event (e.g. a NotificationClickEvent) to the receivers;
 * clearAll() empties the store and drops the receivers (the store outlives a Robolectric test).
 */
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.callback.GetBlacklistCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.ImStore;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class JMessageClient {

    private static final List<Object> receivers = new ArrayList<>();

    public static void init(Context context, boolean msgRoaming) {
    }

    public static void registerEventReceiver(Object receiver) {
        if (indexOf(receiver) < 0) {
            receivers.add(receiver);
        }
    }

    public static void unRegisterEventReceiver(Object receiver) {
        int index = indexOf(receiver);
        if (index >= 0) {
            receivers.remove(index);
        }
    }

    public static void login(String userName, String password, final BasicCallback callback) {
        final int code = ImStore.login(userName, password);
        final boolean offline = code == ImStore.OK && ImStore.takeOffline();
        post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, ImStore.describe(code));
                if (offline) {
                    postEvent(new OfflineMessageEvent());
                }
            }
        });
    }

    public static void register(String userName, String password, RegisterOptionalUserInfo info, BasicCallback callback) {
        answer(callback, ImStore.register(userName, password, info.getNickname(), info.getAvatar()));
    }

    public static void logout() {
        ImStore.logout();
    }

    /** The signed-in user (a copy), or null when signed out. */
    public static UserInfo getMyInfo() {
        return ImStore.myInfo();
    }

    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        answer(callback, ImStore.updateNickname(info.getNickname()));
    }

    public static void updateUserAvatar(File avatar, BasicCallback callback) {
        answer(callback, ImStore.updateAvatar(avatar));
    }

    public static void getUserInfo(String userName, String appKey, final GetUserInfoCallback callback) {
        final UserInfo info = ImStore.findUser(userName);
        final int code = info == null ? ImStore.ERR_NO_USER : ImStore.OK;
        post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, ImStore.describe(code), info);
            }
        });
    }

    /** Messages from this user do not count as unread while the chat is open. */
    public static void enterSingleConversation(String userName, String appKey) {
        ImStore.enter(userName);
    }

    public static void exitConversation() {
        ImStore.enter(null);
    }

    /** The signed-in user's stored conversation with userName, or null. */
    public static Conversation getSingleConversation(String userName, String appKey) {
        return ImStore.conversation(ImStore.currentUser(), userName, appKey, false);
    }

    /** The signed-in user's conversations, latest message first (a new list; empty when signed out). */
    public static List<Conversation> getConversationList() {
        return ImStore.conversations();
    }

    public static boolean deleteSingleConversation(String userName, String appKey) {
        return ImStore.deleteConversation(userName);
    }

    /**
     * Sends a message made by Conversation.createSendMessage: status send_going now; on the main looper
     * it becomes send_success (the receiver's conversation gets its copy) or send_fail, and the send
     * callback is answered.
     */
    public static void sendMessage(final Message message, MessageSendingOptions options) {
        ImStore.markSending(message);
        post(new Runnable() {
            @Override
            public void run() {
                Message received = ImStore.send(message, true);
                if (received != null) {
                    postEvent(new MessageEvent(received));
                }
            }
        });
    }

    public static void getBlacklist(final GetBlacklistCallback callback) {
        final int code = ImStore.currentUser() == null ? ImStore.ERR_NOT_LOGGED_IN : ImStore.OK;
        final List<UserInfo> list = ImStore.blacklist();
        post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, ImStore.describe(code), list);
            }
        });
    }

    public static void addUsersToBlacklist(List<String> userNames, String appKey, BasicCallback callback) {
        answer(callback, ImStore.blacklist(userNames, true));
    }

    public static void delUsersFromBlacklist(List<String> userNames, String appKey, BasicCallback callback) {
        answer(callback, ImStore.blacklist(userNames, false));
    }

    /**
     * Test hook: fromUserName sends content to the signed-in user. The message is stored in both
     * conversations and a MessageEvent goes to the receivers at once. Returns the signed-in user's copy,
     * or null when it was not delivered (signed out, or the sender is on the blacklist).
     */
    public static Message receiveMessage(String fromUserName, String appKey, MessageContent content) {
        String me = ImStore.currentUser();
        if (me == null) {
            return null;
        }
        Message message = ImStore.conversation(fromUserName, me, appKey, true).createSendMessage(content);
        ImStore.markSending(message);
        Message received = ImStore.send(message, false);
        if (received != null) {
            postEvent(new MessageEvent(received));
        }
        return received;
    }

    /** Test hook (also used inside): hands the event to every registered receiver that takes it. */
    public static void postEvent(final Object event) {
        for (final Object receiver : new ArrayList<>(receivers)) {
            for (final Method method : receiver.getClass().getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (types.length != 1 || !types[0].isInstance(event)) {
                    continue;
                }
                if ("onEvent".equals(method.getName())) {
                    invoke(receiver, method, event);
                } else if ("onEventMainThread".equals(method.getName())) {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        invoke(receiver, method, event);
                    } else {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                invoke(receiver, method, event);
                            }
                        });
                    }
                }
            }
        }
    }

    /** Test hook: forgets every user, conversation, message and event receiver, and signs out. */
    public static void clearAll() {
        ImStore.clear();
        receivers.clear();
    }

    private static void invoke(Object receiver, Method method, Object event) {
        if (indexOf(receiver) < 0) {
            return;
        }
        try {
            method.invoke(receiver, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    private static int indexOf(Object receiver) {
        for (int i = 0; i < receivers.size(); i++) {
            if (receivers.get(i) == receiver) {
                return i;
            }
        }
        return -1;
    }

    private static void answer(final BasicCallback callback, final int code) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, ImStore.describe(code));
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
