/*
 * Stand-in for the JMessage IM SDK's MessageContent: common base of the message contents. Contents keep
 * plain values only (paths as Strings), as the app logs messages with Gson.
 */
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

public abstract class MessageContent {

    public abstract ContentType getContentType();
}
