// Stands in for Cast's shrunk analytics event proto: the feature usage report it carries.
package com.google.android.gms.internal.cast;

public final class c2_2 {
    public r1_2 report;

    public static l5_2 m() {
        return new l5_2(new c2_2());
    }

    /** getSerializedSize */
    public int i() {
        return bytes().length;
    }

    /** The event's wire bytes: its report's text, as the stand-in's schema writes them. */
    public byte[] bytes() {
        return String.valueOf(report).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public static void s(c2_2 event, r1_2 report) {
        event.report = report;
    }
}
