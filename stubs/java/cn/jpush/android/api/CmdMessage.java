/*
 * Stand-in for the JPush SDK's CmdMessage (the app only logs it). The stand-in never sends one.
 */
package cn.jpush.android.api;

public class CmdMessage {
}
