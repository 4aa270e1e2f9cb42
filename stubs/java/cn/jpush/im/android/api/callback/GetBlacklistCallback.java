/*
 * Stand-in for the JMessage IM SDK's GetBlacklistCallback (answer of JMessageClient.getBlacklist; the
 * list is never null).
 */
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.UserInfo;

import java.util.List;

public abstract class GetBlacklistCallback {

    public abstract void gotResult(int responseCode, String responseMessage, List<UserInfo> userInfos);
}
