/*
 * Static text helpers: null checks, null-tolerant formatting, brace-marked highlighting into
 * styled spans, and minute-precision time strings.
 */
package com.didi.sdk.tools.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Text helpers. */
public final class TextUtil {
    private TextUtil() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** The text with its format specifiers filled from args; null text gives "". */
    public static String formatText(String text, Object... args) {
        // String.format uses the default locale, and a bad specifier or a missing argument throws
        // here because nothing catches it.
        return text == null ? "" : String.format(text, args);
    }

    /**
     * The text with each part in braces shown at size dp in color (bold if asked), the braces removed.
     * Null text gives "".
     */
    public static CharSequence highlight(String text, int size, int color, boolean bold) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (text == null) {
            return builder;
        }
        int from = 0;
        int open;
        // A '{' counts only if a '}' follows it. "Pay {5} now" becomes "Pay 5 now" with "5"
        // styled. In "a{b" the brace stays literal. "{x{y}" highlights "x{y" because the close
        // search starts at the first '{'.
        while ((open = text.indexOf('{', from)) >= 0 && text.indexOf('}', open) > open) {
            int close = text.indexOf('}', open);
            builder.append(text, from, open);
            int start = builder.length();
            builder.append(text, open + 1, close);
            // The true flag makes size a dp value; exclusive spans keep text appended later at
            // either edge unstyled.
            builder.setSpan(new AbsoluteSizeSpan(size, true), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            from = close + 1;
        }
        // Appends the tail after the last pair, or the whole text when no pair matched.
        return builder.append(text, from, text.length());
    }

    /** The millisecond time as date and minute in the locale's language. */
    public static String formatTime(long time, Locale locale) {
        // A new formatter per call keeps concurrent callers apart, since SimpleDateFormat holds
        // state. It uses the default time zone, so time 0 in a UTC zone gives "1970-01-01 00:00".
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", locale).format(new Date(time));
    }
}
