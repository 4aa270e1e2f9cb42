/*
 * Stand-in for the JMessage IM SDK's UserInfo: a user of the in-process IM store (see ImStore). The
 * avatar is kept as a path String; getAvatarFile gives the File only when it is a file on this device.
 */
package cn.jpush.im.android.api.model;

import java.io.File;

public class UserInfo {

    public enum Field {
        nickname
    }

    private final String userName;
    private String nickname = "";
    private String avatarPath = "";

    UserInfo(String userName) {
        this.userName = userName;
    }

    UserInfo(UserInfo other) {
        this.userName = other.userName;
        this.nickname = other.nickname;
        this.avatarPath = other.avatarPath;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public File getAvatarFile() {
        if (avatarPath.isEmpty()) {
            return null;
        }
        File file = new File(avatarPath);
        return file.isFile() ? file : null;
    }

    void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath == null ? "" : avatarPath;
    }
}
