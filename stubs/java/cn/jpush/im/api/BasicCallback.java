/*
 * Stand-in for the JMessage IM SDK's BasicCallback: the answer of an IM call, delivered on the main
 * looper. Code 0 means success.
 */
package cn.jpush.im.api;

public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
