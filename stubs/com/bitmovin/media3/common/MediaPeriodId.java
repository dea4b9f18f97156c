// Stand-in for the media engine's MediaPeriodId (the engine fork is outside code): only the members called.
package com.bitmovin.media3.common;

public class MediaPeriodId {
    public final Object periodUid;
    /** adGroupIndex, -1 outside an ad group */
    public int b = -1;

    public MediaPeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
