package com.bitmovin.player.api.deficiency;

/**
 * Why downloading or playing offline content reported a warning.
 */
public enum OfflineWarningCode {
    General(4100),
    DrmLicenseExpired(4101);

    /** The code's number as text, the form it is written in. */
    public final String value;

    /**
     * The int is turned into text once, so 4101 becomes "4101".
     */
    OfflineWarningCode(int code) {
        this.value = String.valueOf(code);
    }
}
