/*
 * Stand-in for the JPush SDK's JPushMessage (the app only logs it). The stand-in never sends one.
 */
package cn.jpush.android.api;

public class JPushMessage {
}
