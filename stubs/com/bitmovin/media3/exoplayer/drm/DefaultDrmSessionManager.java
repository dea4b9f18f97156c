// Stand-in for the media engine's DefaultDrmSessionManager (the engine fork is outside code): no DRM session is opened.
package com.bitmovin.media3.exoplayer.drm;

import android.os.Looper;

import com.bitmovin.media3.common.Format;

import java.util.ArrayList;
import java.util.List;

public class DefaultDrmSessionManager {
    /** prepareCallsCount, playbackLooper, preacquiredSessionReferences */
    public int p;
    public Looper t;
    public final List<Object> n = new ArrayList<>();

    /** acquireSession: the engine's; none here. */
    public Object e(Looper looper, Object eventDispatcher, Format format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
        return null;
    }

    public void release() {
        // This sets the count to zero; media3 decrements it and releases sessions only when it
        // reaches zero.
        p = 0;
    }
}
