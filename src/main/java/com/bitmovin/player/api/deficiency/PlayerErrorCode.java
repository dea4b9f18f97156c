package com.bitmovin.player.api.deficiency;

/**
 * Why the player reported an error. Each code carries the number it is written as.
 */
public enum PlayerErrorCode implements ErrorCode {
    /**
     * General is 1000; the licence failures are 1017 and 1018.
     */
    General(1000),
    LicenseKeyNotFound(1017),
    LicenseAuthenticationFailed(1018);

    public final int value;

    PlayerErrorCode(int value) {
        this.value = value;
    }
}
