/*
 * Wraps text in a SpannableString colored over its whole length; an empty string gets a
 * zero-length span.
 */
package com.zoho.applock;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

class ThemeUtil {
    public ThemeUtil() {}

    public static SpannableString getColorSpannedString(String content, int color) {
        SpannableString ss = new SpannableString(content);
        // Exclusive-exclusive bounds mean text later inserted at either end is not colored.
        ss.setSpan(new ForegroundColorSpan(color), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
