/*
 * Stand-in for the JMessage IM SDK's ContentType. Lower-case constants, as the app switches on them;
 * unknown is the type of a message created without content.
 */
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text, image, voice, location, custom, prompt, unknown
}
