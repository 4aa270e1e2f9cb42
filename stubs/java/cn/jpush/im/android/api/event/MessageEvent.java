/*
 * Stand-in for the JMessage IM SDK's MessageEvent: a message that reached the signed-in user while
 * online. Handed to the receivers registered with JMessageClient.registerEventReceiver.
 */
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

public class MessageEvent {

    private final Message message;

    public MessageEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
