/*
 * Stand-in for the JMessage IM SDK's MessageDirect; the app compares toString() with "send" and
 * "receive".
 */
package cn.jpush.im.android.api.enums;

public enum MessageDirect {
    send, receive
}
