/*
 * Stand-in for the JMessage IM SDK's MessageSendingOptions. The stand-in sends no read receipts, so the
 * flag is only kept.
 */
package cn.jpush.im.android.api.options;

public class MessageSendingOptions {

    private boolean needReadReceipt;

    public void setNeedReadReceipt(boolean needReadReceipt) {
        this.needReadReceipt = needReadReceipt;
    }
}
