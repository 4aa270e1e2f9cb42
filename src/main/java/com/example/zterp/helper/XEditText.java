package com.example.zterp.helper;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText that shows its input in groups separated by spaces, e.g. a bank card number with
 * setPattern({4, 4, 4, 4, 4}) shows "6222 0212 3456 7890 123". getText() holds the spaces, so
 * callers remove them before use. Typed and pasted spaces are dropped, and input beyond the sum
 * of the groups is cut off.
 */
public class XEditText extends EditText {

    private static final char SEPARATOR = ' ';

    /**
     * Group lengths; null until setPattern, and then the text is left as typed.
     */
    private int[] pattern;
    /**
     * Guards against the watcher reacting to its own replace.
     */
    private boolean formatting;

    public XEditText(Context context) {
        this(context, null);
    }

    public XEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                format(s);
            }
        });
    }

    /**
     * 设置分组格式，例如银行卡号 {4, 4, 4, 4, 4}。The current text is regrouped at once.
     */
    public void setPattern(int[] pattern) {
        this.pattern = pattern;
        format(getText());
    }

    private void format(Editable editable) {
        if (formatting || pattern == null || editable == null) {
            return;
        }
        String current = editable.toString();
        int cursor = getSelectionEnd();
        // Characters (separators not counted) in front of the cursor, to put it back in place.
        int charsBeforeCursor = 0;
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < current.length(); i++) {
            char c = current.charAt(i);
            if (c == SEPARATOR) {
                continue;
            }
            raw.append(c);
            if (i < cursor) {
                charsBeforeCursor++;
            }
        }
        int max = 0;
        for (int group : pattern) {
            max += group;
        }
        if (raw.length() > max) {
            raw.setLength(max);
            charsBeforeCursor = Math.min(charsBeforeCursor, max);
        }
        StringBuilder grouped = new StringBuilder();
        int newCursor = 0;
        int index = 0;
        for (int g = 0; g < pattern.length && index < raw.length(); g++) {
            if (g > 0) {
                grouped.append(SEPARATOR);
            }
            for (int j = 0; j < pattern[g] && index < raw.length(); j++) {
                grouped.append(raw.charAt(index));
                index++;
                if (index == charsBeforeCursor) {
                    newCursor = grouped.length();
                }
            }
        }
        if (grouped.toString().equals(current)) {
            return;
        }
        formatting = true;
        editable.replace(0, editable.length(), grouped);
        formatting = false;
        if (cursor >= 0) {
            setSelection(Math.min(newCursor, getText().length()));
        }
    }
}
