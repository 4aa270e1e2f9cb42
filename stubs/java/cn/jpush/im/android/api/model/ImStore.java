/*
 * Part of the JMessage IM stand-in (no such class in the SDK): the in-process store that plays the IM
 * server. It keeps the users (name, password, nickname, avatar path), each user's single conversations
 * and blacklist, and who is signed in. A message sent by one user is stored in the sender's and the
 * receiver's conversation of this same process. Used from the main thread; JMessageClient is its face.
 */
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImStore {

    public static final int OK = 0;
    public static final int ERR_NOT_LOGGED_IN = 1;
    public static final int ERR_NO_USER = 2;
    public static final int ERR_WRONG_PASSWORD = 3;
    public static final int ERR_USER_EXISTS = 4;
    public static final int ERR_NO_CONTENT = 5;
    public static final int ERR_NO_FILE = 6;
    /** The receiver has the sender on its blacklist (the code ChatActivity tells apart). */
    public static final int ERR_BLACKLISTED = 803008;

    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private static final Map<String, Set<String>> blacklists = new HashMap<>();
    /** Users who got messages while signed out; their next sign-in posts an OfflineMessageEvent. */
    private static final Set<String> offline = new HashSet<>();
    private static String currentUser;
    private static String enteredTarget;
    private static int lastMessageId;

    private ImStore() {
    }

    public static String describe(int code) {
        switch (code) {
            case OK:
                return "Success";
            case ERR_NOT_LOGGED_IN:
                return "未登录";
            case ERR_NO_USER:
                return "用户不存在";
            case ERR_WRONG_PASSWORD:
                return "密码错误";
            case ERR_USER_EXISTS:
                return "用户已存在";
            case ERR_NO_CONTENT:
                return "消息内容为空";
            case ERR_NO_FILE:
                return "文件不存在";
            case ERR_BLACKLISTED:
                return "你已被对方加入黑名单";
            default:
                return "";
        }
    }

    public static String currentUser() {
        return currentUser;
    }

    /** The stored user of that name, created (no nickname, no avatar) the first time a name is used. */
    public static UserInfo user(String userName) {
        UserInfo info = users.get(userName);
        if (info == null) {
            info = new UserInfo(userName);
            users.put(userName, info);
        }
        return info;
    }

    /** A copy of the stored user, or null for a name never used. */
    public static UserInfo findUser(String userName) {
        UserInfo info = users.get(userName);
        return info == null ? null : new UserInfo(info);
    }

    public static int register(String userName, String password, String nickname, String avatar) {
        if (passwords.containsKey(userName)) {
            return ERR_USER_EXISTS;
        }
        passwords.put(userName, password);
        UserInfo info = user(userName);
        info.setNickname(nickname);
        info.setAvatarPath(avatar);
        return OK;
    }

    /** Signs a registered user in. */
    public static int login(String userName, String password) {
        if (!passwords.containsKey(userName)) {
            return ERR_NO_USER;
        }
        if (!passwords.get(userName).equals(password)) {
            return ERR_WRONG_PASSWORD;
        }
        currentUser = userName;
        enteredTarget = null;
        return OK;
    }

    /** True once after a sign-in when messages reached the signed-in user while it was signed out. */
    public static boolean takeOffline() {
        return currentUser != null && offline.remove(currentUser);
    }

    public static void logout() {
        currentUser = null;
        enteredTarget = null;
    }

    public static UserInfo myInfo() {
        return currentUser == null ? null : new UserInfo(user(currentUser));
    }

    public static int updateNickname(String nickname) {
        if (currentUser == null) {
            return ERR_NOT_LOGGED_IN;
        }
        user(currentUser).setNickname(nickname);
        return OK;
    }

    public static int updateAvatar(File file) {
        if (currentUser == null) {
            return ERR_NOT_LOGGED_IN;
        }
        if (file == null || !file.isFile()) {
            return ERR_NO_FILE;
        }
        user(currentUser).setAvatarPath(file.getAbsolutePath());
        return OK;
    }

    public static void enter(String targetUserName) {
        enteredTarget = targetUserName;
    }

    /** The owner's conversation with the target; created when asked and absent, else null when absent. */
    public static Conversation conversation(String owner, String target, String appKey, boolean create) {
        if (owner == null) {
            return null;
        }
        Map<String, Conversation> map = conversations.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(owner, map);
        }
        Conversation conversation = map.get(target);
        if (conversation == null && create) {
            user(owner);
            user(target);
            conversation = new Conversation(owner, target, appKey);
            map.put(target, conversation);
        }
        return conversation;
    }

    /** The signed-in user's conversations, the one with the latest message first; empty when signed out. */
    public static List<Conversation> conversations() {
        List<Conversation> list = new ArrayList<>();
        if (currentUser != null && conversations.containsKey(currentUser)) {
            list.addAll(conversations.get(currentUser).values());
            Collections.sort(list, (a, b) -> Long.compare(b.getLastMsgDate(), a.getLastMsgDate()));
        }
        return list;
    }

    public static boolean deleteConversation(String target) {
        Map<String, Conversation> map = currentUser == null ? null : conversations.get(currentUser);
        return map != null && map.remove(target) != null;
    }

    public static int blacklist(List<String> userNames, boolean add) {
        if (currentUser == null) {
            return ERR_NOT_LOGGED_IN;
        }
        Set<String> set = blacklists.get(currentUser);
        if (set == null) {
            set = new LinkedHashSet<>();
            blacklists.put(currentUser, set);
        }
        if (add) {
            set.addAll(userNames);
        } else {
            set.removeAll(userNames);
        }
        return OK;
    }

    public static List<UserInfo> blacklist() {
        List<UserInfo> list = new ArrayList<>();
        Set<String> set = currentUser == null ? null : blacklists.get(currentUser);
        if (set != null) {
            for (String name : set) {
                list.add(new UserInfo(user(name)));
            }
        }
        return list;
    }

    static int nextMessageId() {
        return ++lastMessageId;
    }

    public static void markSending(Message message) {
        message.setStatus(MessageStatus.send_going);
    }

    /**
     * Sends a message created in its sender's conversation: on success its receiver's copy is added to
     * the receiver's conversation (unread unless the receiver is signed in and in that chat). Ends the
     * send with its result code. Returns the receiver's copy when the receiver is the signed-in user.
     */
    public static Message send(Message message, boolean senderMustBeSignedIn) {
        String from = message.getFromID();
        String to = message.targetUserName();
        if (senderMustBeSignedIn && !from.equals(currentUser)) {
            message.complete(ERR_NOT_LOGGED_IN, describe(ERR_NOT_LOGGED_IN));
            return null;
        }
        if (message.getContent() == null) {
            message.complete(ERR_NO_CONTENT, describe(ERR_NO_CONTENT));
            return null;
        }
        Set<String> blocked = blacklists.get(to);
        if (blocked != null && blocked.contains(from)) {
            message.complete(ERR_BLACKLISTED, describe(ERR_BLACKLISTED));
            return null;
        }
        Message copy = new Message(nextMessageId(), from, from, message.getTargetAppKey(), message.getContent(),
                MessageDirect.receive, MessageStatus.receive_success, message.getCreateTime());
        boolean online = to.equals(currentUser);
        conversation(to, from, message.getTargetAppKey(), true).add(copy, !(online && from.equals(enteredTarget)));
        if (!online) {
            offline.add(to);
        }
        message.complete(OK, describe(OK));
        return online ? copy : null;
    }

    /** Forgets every user, conversation and message (for tests that need a fresh store). */
    public static void clear() {
        users.clear();
        passwords.clear();
        conversations.clear();
        blacklists.clear();
        offline.clear();
        currentUser = null;
        enteredTarget = null;
    }
}
