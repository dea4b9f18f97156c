// Stand-in for the media engine's MediaPeriodId (the engine fork is outside code): only the members called.
package com.bitmovin.media3.common;

public class MediaPeriodId {
    public final Object periodUid;
    /** periodUid and adGroupIndex as the shrunk engine names them; -1 for no ad. */
    public final Object a;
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
