/*
 * Stand-in for the JMessage IM SDK's CustomContent: string key/value pairs ("postInfo", "type" for the
 * post card). The app only reads them; the constructor lets a test deliver one through
 * JMessageClient.receiveMessage.
 */
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

import java.util.HashMap;
import java.util.Map;

public class CustomContent extends MessageContent {

    private final Map<String, String> values;

    public CustomContent(Map<String, String> values) {
        this.values = new HashMap<>(values);
    }

    public Map<String, String> getAllStringValues() {
        return new HashMap<>(values);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.custom;
    }
}
