/*
 * Collects small static helpers. Most of them concatenate strings, ints, longs, chars or a Uri,
 * and the rest are arithmetic one-liners, a type-code lookup, a null assertion and a log call.
 * None keeps state, and none calls another helper in the class. Helpers that take a StringBuilder
 * append to it and so change the caller's builder, while helpers taking a prefix build a new one.
 */
package app.util;

import android.net.Uri;

import com.bitmovin.media3.common.util.Log;
import com.google.android.gms.internal.ads.gb1;
import com.google.android.gms.internal.ads.l80;
import com.google.android.gms.internal.ads.ob1;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly.
 */
public abstract class StringHelpers {
    /**
     * Under Java string concatenation a null argument becomes the text "null", e.g. joinTwo(null,
     * "x") gives "nullx".
     */
    public static String joinTwo(String a, String b) {
        return a + b;
    }

    public static String joinThree(String a, String b, String c) {
        return a + b + c;
    }

    public static void doNothing() {}

    // Maps 1, 2 and 3 to their names; anything else yields "null".
    public static String sourceTypeName(int type) {
        if (type == 1) return "SOURCE";
        if (type == 2) return "TRANSFORMED";
        if (type == 3) return "NONE";
        return "null";
    }

    /**
     * The argument is in radians, as Math.sin expects. Example: Math.PI / 2 with scale 3 and
     * offset 1 gives 1 * 3 + 1 = 4.
     */
    public static double sinScaleOffset(double arg, double scale, double offset) {
        return Math.sin(arg) * scale + offset;
    }

    /**
     * Subtraction comes before scaling, e.g. a=5, b=2, scale=2, offset=1 gives (5 - 2) * 2 + 1 =
     * 7.
     */
    public static float scaledDifference(float a, float b, float scale, float offset) {
        return (a - b) * scale + offset;
    }

    /**
     * Int addition wraps on overflow without an error, e.g. Integer.MAX_VALUE, 1, 0, 0 gives
     * Integer.MIN_VALUE.
     */
    public static int sumInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /**
     * Wraps r and flag in a new l80 and returns whatever gb1.a gives for it.
     */
    public static ob1 wrapAsync(ob1 r, int flag) {
        return gb1.a(new l80(r, flag));
    }

    /**
     * Modifies the caller's builder in place and returns its full contents; a null message is
     * appended as "null".
     */
    public static String appendErrorMessage(Exception e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }

    /**
     * A null prefix throws NullPointerException because the StringBuilder(String) constructor
     * rejects null, whereas null later arguments are appended as "null". Example: "id=" with 7
     * gives "id=7".
     */
    public static String appendInt(String prefix, int value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String appendIntAndString(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntStringString(String prefix, int value, String suffix, String rightAtom) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        sb.append(rightAtom);
        return sb.toString();
    }

    /**
     * A null Uri is appended as "null"; otherwise the Uri's toString text is used.
     */
    public static String appendUri(String prefix, Uri u) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(u);
        return sb.toString();
    }

    public static String appendString(String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwoStrings(String prefix, String suffix, String rightAtom) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(suffix);
        sb.append(rightAtom);
        return sb.toString();
    }

    public static String appendFourStrings(String prefix, String suffix, String mid, String farSuffix, String rightAtom) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(suffix);
        sb.append(mid);
        sb.append(farSuffix);
        sb.append(rightAtom);
        return sb.toString();
    }

    /**
     * Appends the int's decimal digits and then the char. A builder holding "x" with 12 and ':'
     * returns "x12:" and keeps that content afterwards.
     */
    public static String appendIntAndChar(StringBuilder sb, int value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntAndText(StringBuilder sb, int value, String rightAtom) {
        sb.append(value);
        sb.append(rightAtom);
        return sb.toString();
    }

    public static String appendLongAndText(StringBuilder sb, long value, String rightAtom) {
        sb.append(value);
        sb.append(rightAtom);
        return sb.toString();
    }

    public static String appendTextAndChar(StringBuilder sb, String suffix, char c) {
        sb.append(suffix);
        sb.append(c);
        return sb.toString();
    }

    public static String appendTwoTexts(StringBuilder sb, String suffix, String rightAtom) {
        sb.append(suffix);
        sb.append(rightAtom);
        return sb.toString();
    }

    /**
     * Starts empty and then appends, so a null atom becomes "null" instead of throwing as the
     * prefix-constructor helpers do; newBuilderTwoTexts behaves the same way.
     */
    public static StringBuilder newBuilderWith(String atom) {
        StringBuilder sb = new StringBuilder();
        sb.append(atom);
        return sb;
    }

    public static StringBuilder newBuilderIntText(String atom, int value, String rightAtom) {
        StringBuilder sb = new StringBuilder(atom);
        sb.append(value);
        sb.append(rightAtom);
        return sb;
    }

    public static StringBuilder newBuilderLongText(String atom, long value, String rightAtom) {
        StringBuilder sb = new StringBuilder(atom);
        sb.append(value);
        sb.append(rightAtom);
        return sb;
    }

    public static StringBuilder newBuilderTwoTexts(String atom, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(atom);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder newBuilderThreeTexts(String atom, String suffix, String mid) {
        StringBuilder sb = new StringBuilder(atom);
        sb.append(suffix);
        sb.append(mid);
        return sb;
    }

    public static StringBuilder newBuilderFourTexts(String atom, String suffix, String mid, String farSuffix, String farMid) {
        StringBuilder sb = new StringBuilder(atom);
        sb.append(suffix);
        sb.append(mid);
        sb.append(farSuffix);
        sb.append(farMid);
        return sb;
    }

    public static void ignore() {}

    // Throws for any non-null value.
    public static void requireNull(Object value) {
        // ClassCastException is thrown although no cast takes place; a null argument returns
        // normally.
        if (value != null) throw new ClassCastException();
    }

    /**
     * The message is the prefix followed by the value, e.g. "count=" and 3 give "count=3", passed
     * to Log.g under the given tag.
     */
    public static void logFormatted(String prefix, int value, String tag) {
        Log.g(tag, new StringBuilder(prefix).append(value).toString());
    }
}
