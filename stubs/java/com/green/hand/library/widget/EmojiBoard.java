// Stand-in for the emoji library's EmojiBoard: a panel of Unicode emoji keys plus a delete key;
// a tapped key is reported as its emoji text, the delete key as "/DEL".
package com.green.hand.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lays out EMOJI as a grid of equal-width TextView keys, eight per row (24 entries give three
 * rows), and on each tap passes the key's text to whichever listener is set at that moment, so
 * setItemClickListener may come after construction.
 */
public class EmojiBoard extends LinearLayout {
    private static final String DELETE = "/DEL";
    private static final String[] EMOJI = {
            "😀", "😁", "😂", "😃", "😄", "😅", "😆", "😉",
            "😊", "😋", "😎", "😍", "😘", "🙂", "🤔", "😐",
            "😏", "😥", "😮", "😭", "👍", "👏", "🌹", DELETE};
    private static final int COLUMNS = 8;

    private OnEmojiItemClickListener itemClickListener;

    public EmojiBoard(Context context) {
        this(context, null);
    }

    public EmojiBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < EMOJI.length; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final String emoji = EMOJI[i];
            TextView key = new TextView(context);
            key.setText(DELETE.equals(emoji) ? "⌫" : emoji);
            key.setContentDescription(DELETE.equals(emoji) ? "删除" : emoji);
            key.setGravity(Gravity.CENTER);
            key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
            key.setPadding(0, pad, 0, pad);
            key.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onClick(emoji);
                    }
                }
            });
            row.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public interface OnEmojiItemClickListener {
        /** emoji is the tapped emoji text, or "/DEL" for the delete key. */
        void onClick(String emoji);
    }

    public void setItemClickListener(OnEmojiItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
