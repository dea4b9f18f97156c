/*
 * Static helpers for media values: null-safe equality, conversions between seconds, milliseconds
 * and microseconds, timestamp formatting, and picking a subtitle MIME type from a URL's extension.
 */
package com.bitmovin.player.core.util;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class MediaUtils {
    public static final MediaUtils instance = new MediaUtils();

    private MediaUtils() {
    }

    public static final boolean areEqual(Object obj, Object obj2) {
        // Two nulls are equal; one null and one non-null value are not.
        return obj == null ? obj2 == null : Intrinsics.areEqual(obj, obj2);
    }

    public static final String formatTimestamp(long millis) {
        StringBuilder sb = new StringBuilder();
        // Splits millis into hours, minutes, seconds and milliseconds by repeated division; for
        // example 3723456 gives 1 h, 2 min, 3 s and 456 ms, formatted as "1:02:03.456".
        long seconds = millis / 1000;
        long remainderMillis = millis - (1000 * seconds);
        long minutes = seconds / 60;
        long remainderSeconds = seconds - (60 * minutes);
        long hours = minutes / 60;
        // Hours appear only when non-zero and are not zero-padded; minutes are reduced to the
        // remainder only in that case.
        if (hours > 0) {
            minutes -= 60 * hours;
            sb.append(hours);
            sb.append(":");
        }
        String str = String.format("%02d:%02d.%03d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(remainderSeconds), Long.valueOf(remainderMillis)}, 3));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        sb.append(str);
        // strip trailing zeros of the fraction, keeping at least one digit
        for (int length = sb.length() - 1; length > 0; length--) {
            if (sb.charAt(length) == '0') {
                sb.deleteCharAt(length);
            } else if (sb.charAt(length) == '.') {
                sb.append(0);
                break;
            } else {
                break;
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public static final double microsToSeconds(long micros) {
        // For example 1500000 becomes 1.5.
        return micros / 1000000.0d;
    }

    public static String mimeTypeFromUrl(String urlString) {
        if (urlString == null) {
            return null;
        }
        // Flag 2 is Pattern.CASE_INSENSITIVE. Each pattern needs the extension at the end of the
        // URL or directly before a query string, so "sub.VTT?x=1" maps to text/vtt.
        Pattern patternCompile = Pattern.compile("\\.vtt($|\\?.*$)", 2);
        Pattern patternCompile2 = Pattern.compile("\\.ssa($|\\?.*$)", 2);
        Pattern patternCompile3 = Pattern.compile("\\.(ttml|xml)($|\\?.*$)", 2);
        // Patterns are tried in the order vtt, ssa, then ttml or xml; an unknown extension returns
        // null.
        return patternCompile.matcher(urlString).find() ? "text/vtt" : patternCompile2.matcher(urlString).find() ? "text/x-ssa" : patternCompile3.matcher(urlString).find() ? "application/ttml+xml" : null;
    }

    public static final long secondsToMillis(double seconds) {
        // The cast truncates toward zero, so 1.9999 seconds becomes 1999.
        return (long) (seconds * 1000);
    }
}
