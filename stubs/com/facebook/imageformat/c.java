// Stands in for Fresco's ImageFormat companion under its shrunk name (outside code): the served unknown format.
package com.facebook.imageformat;

public final class c {
    /** UNKNOWN */
    public static final ImageFormat b = ImageFormat.UNKNOWN;

    private c() {
    }
}
