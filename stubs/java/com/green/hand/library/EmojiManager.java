// Stand-in for the emoji library's EmojiManager: the board here uses plain Unicode emoji, so there
// is nothing to load.
package com.green.hand.library;

import android.content.Context;

public class EmojiManager {

    public static void init(Context context) {
    }
}
