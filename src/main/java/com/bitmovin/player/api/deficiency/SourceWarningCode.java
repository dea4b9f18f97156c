package com.bitmovin.player.api.deficiency;

/**
 * Why a source reported a warning.
 */
public enum SourceWarningCode {
    /** A warning of no more special kind, e.g. a fallback the player took. */
    General(2000),
    /**
     * MediaFiltered and UnsupportedCodecOrFormat share the 2100 block, but each keeps a number of
     * its own.
     */
    MediaFiltered(2100),
    UnsupportedCodecOrFormat(2101);

    /** The number the code is written as. */
    public final int value;

    SourceWarningCode(int value) {
        this.value = value;
    }

    /**
     * This is the only instance, because the constructor is private.
     */
    public static final Companion Companion = new Companion();

    /** The codes' companion (the caller's Kotlin name for the enum's statics). */
    public static final class Companion {
        private Companion() {}
    }
}
