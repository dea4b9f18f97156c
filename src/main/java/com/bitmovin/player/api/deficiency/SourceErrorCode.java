package com.bitmovin.player.api.deficiency;

/**
 * Why a source reported an error. Each code carries the number it is written as.
 */
public enum SourceErrorCode {
    /**
     * Source errors start at 2000, apart from the player's 1000 range.
     */
    General(2000);

    public final int value;

    SourceErrorCode(int value) {
        this.value = value;
    }
}
