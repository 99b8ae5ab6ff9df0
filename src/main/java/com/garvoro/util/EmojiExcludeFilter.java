/*
 * An InputFilter that walks the inserted text code point by code point and removes whatever
 * isEmoji matches, keeping the rest in order.
 */
package com.garvoro.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops emoji from typed or pasted text.
 */
public class EmojiExcludeFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Because kept is a plain builder, any spans on the source are lost whenever text is
        // removed.
        StringBuilder kept = new StringBuilder();
        boolean removed = false;
        int i = start;
        while (i < end) {
            int cp = Character.codePointAt(source, i);
            if (isEmoji(cp)) {
                removed = true;
            } else {
                kept.appendCodePoint(cp);
            }
            // Stepping by code point means a surrogate pair, such as U+1F600 taking two chars, is
            // tested and skipped as one unit.
            i += Character.charCount(cp);
        }
        // null keeps the input as it is.
        return removed ? kept.toString() : null;
    }

    private static boolean isEmoji(int cp) {
        // For example, U+2764 falls in 0x2600..0x27BF and is removed, and so is a U+FE0F that
        // follows it.
        return (cp >= 0x1F000 && cp <= 0x1FAFF)       // emoji, pictographs, flags
                || (cp >= 0x2600 && cp <= 0x27BF)     // miscellaneous symbols, dingbats
                || (cp >= 0x2B00 && cp <= 0x2BFF)     // arrows and shapes used as emoji
                || cp == 0x200D || cp == 0xFE0F;      // joiner, emoji presentation selector
    }
}
