package com.example.zterp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

/** Base of the tests of screens that call a talent and react when the call has ended. */
public abstract class PhoneCallTest extends AppTest {

    /** A phone call that rings off-hook and then hangs up, as the call-state listeners see it. */
    protected static void callEnds() {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        idle();
    }

    /** The screen goes to the background and comes back (e.g. after a phone call). */
    protected static void pauseAndResume(Activity screen) {
        controller(screen).pause().stop().restart().start().resume();
        idle();
    }
}
