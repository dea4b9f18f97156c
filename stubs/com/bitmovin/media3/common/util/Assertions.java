// Stand-in for the media engine's Assertions (the engine fork is outside code): only the state check called.
package com.bitmovin.media3.common.util;

public final class Assertions {
    private Assertions() {}

    /** checkArgument: throws IllegalArgumentException when the expression is false. */
    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** checkState: throws IllegalStateException when the expression is false. */
    public static void g(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
