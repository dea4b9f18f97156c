// Stand-in for the media engine's shrunk preacquired DRM session reference (the engine fork is outside code): only the fields read.
package com.bitmovin.media3.exoplayer.drm;

public class d_2 {
    /** manager, eventDispatcher, session, isReleased */
    public DefaultDrmSessionManager f0;
    public Object f;
    public Object s;
    public boolean A;
}
