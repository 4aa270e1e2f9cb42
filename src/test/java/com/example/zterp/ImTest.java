package com.example.zterp;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

import com.example.zterp.helper.SPUtils;

import org.junit.Before;
import org.robolectric.annotation.Config;

/**
 * Base of the message, chat and dynamics tests: a tall screen so that lists lay out all their rows,
 * an empty IM stand-in, and the IM account of the signed-in user.
 */
@Config(qualifiers = "w400dp-h1600dp")
public abstract class ImTest extends AppTest {

    /** The IM account of the signed-in user (the stand-in's getLogin reply). */
    static final String ME = "zt_10086";

    @Before
    public void emptyIm() {
        JMessageClient.clearAll();
    }

    /** Signs in as AppTest does, with the IM account LoginActivity stores, registered in the IM stand-in. */
    protected void signInWithIm() {
        signIn();
        SPUtils.putString("JMessageId", ME);
        SPUtils.putString("JMessagePassword", "zt123456");
        imUser(ME, "张伟");
        JMessageClient.login(ME, "zt123456", ignore());
        idle();
    }

    /** A colleague who has used the app, so the IM stand-in knows the nickname. */
    protected static void imUser(String userName, String nickname) {
        RegisterOptionalUserInfo info = new RegisterOptionalUserInfo();
        info.setNickname(nickname);
        JMessageClient.register(userName, "zt123456", info, ignore());
        idle();
    }

    static BasicCallback ignore() {
        return new BasicCallback() {
            @Override
            public void gotResult(int code, String message) {
            }
        };
    }
}
