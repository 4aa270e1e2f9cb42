/*
 * Stand-in for the JMessage IM SDK's OfflineMessageEvent: posted after a sign-in when messages reached
 * that user while signed out (the app reads no member of it).
 */
package cn.jpush.im.android.api.event;

public class OfflineMessageEvent {
}
