// Stand-in for the media engine's MediaPeriodId (the engine fork is outside code): only the members called.
package com.bitmovin.media3.common;

public class MediaPeriodId {
    public final Object periodUid;
    /** periodUid as the shrunk engine names it */
    public final Object a;
    /** adGroupIndex, -1 outside an ad group */
    public int b = -1;

    public MediaPeriodId(Object periodUid) {
        this.periodUid = periodUid;
        this.a = periodUid;
    }

    /** isAd */
    public boolean a() {
        return b != -1;
    }
}
