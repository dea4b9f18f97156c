package com.bitmovin.player.api.deficiency;

/**
 * Why downloading or playing offline content failed.
 */
public enum OfflineErrorCode {
    /**
     * Offline errors run from 4000 up; offline warnings start at 4100.
     */
    General(4000),
    FileAccessDenied(4001),
    InsufficientStorage(4002),
    DrmGeneral(4003);

    /** The number the code is written as. */
    public final int value;

    OfflineErrorCode(int value) {
        this.value = value;
    }
}
