package com.bitmovin.player.api.deficiency;

/**
 * Why a source reported a warning.
 */
public enum SourceWarningCode {
    MediaFiltered(2100),
    UnsupportedCodecOrFormat(2101);

    /** The number the code is written as. */
    public final int value;

    SourceWarningCode(int value) {
        this.value = value;
    }
}
