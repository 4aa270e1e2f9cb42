/*
 * Stand-in for the JMessage IM SDK's Conversation: a single chat of one user (the owner) with another
 * (the target), kept in the in-process IM store (see ImStore). Messages are kept oldest first.
 */
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Conversation {

    private final String ownerUserName;
    private final String targetUserName;
    private final String targetAppKey;
    private final long createTime;
    private final List<Message> messages = new ArrayList<>();
    private int unReadMsgCnt;

    Conversation(String ownerUserName, String targetUserName, String targetAppKey) {
        this.ownerUserName = ownerUserName;
        this.targetUserName = targetUserName;
        this.targetAppKey = targetAppKey;
        this.createTime = System.currentTimeMillis();
    }

    /** The signed-in user's conversation with userName (the stored one if it exists); null when signed out. */
    public static Conversation createSingleConversation(String userName, String appKey) {
        String me = ImStore.currentUser();
        if (me == null || userName == null) {
            return null;
        }
        return ImStore.conversation(me, userName, appKey, true);
    }

    public void resetUnreadCount() {
        unReadMsgCnt = 0;
    }

    /** Newest first: skips offset messages from the newest and returns at most limit. */
    public List<Message> getMessagesFromNewest(int offset, int limit) {
        List<Message> list = new ArrayList<>();
        for (int i = messages.size() - 1 - offset; i >= 0 && list.size() < limit; i--) {
            list.add(messages.get(i));
        }
        return list;
    }

    /** Adds a new outgoing message (status created) to this conversation; JMessageClient.sendMessage sends it. */
    public Message createSendMessage(MessageContent content) {
        Message message = new Message(ImStore.nextMessageId(), ownerUserName, targetUserName, targetAppKey,
                content, MessageDirect.send, MessageStatus.created, System.currentTimeMillis());
        messages.add(message);
        return message;
    }

    public File getAvatarFile() {
        return ImStore.user(targetUserName).getAvatarFile();
    }

    public int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    /** The target's nickname, or the user name when there is none. */
    public String getTitle() {
        String nickname = ImStore.user(targetUserName).getNickname();
        return nickname.isEmpty() ? targetUserName : nickname;
    }

    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public ContentType getLatestType() {
        Message latest = getLatestMessage();
        return latest == null ? ContentType.text : latest.getContentType();
    }

    public String getLatestText() {
        Message latest = getLatestMessage();
        if (latest != null && latest.getContent() instanceof TextContent) {
            return ((TextContent) latest.getContent()).getText();
        }
        return "";
    }

    public long getLastMsgDate() {
        Message latest = getLatestMessage();
        return latest == null ? createTime : latest.getCreateTime();
    }

    public Object getTargetInfo() {
        return ImStore.user(targetUserName);
    }

    public String getTargetAppKey() {
        return targetAppKey;
    }

    void add(Message message, boolean unread) {
        messages.add(message);
        if (unread) {
            unReadMsgCnt++;
        }
    }
}
