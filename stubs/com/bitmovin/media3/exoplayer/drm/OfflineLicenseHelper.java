// Stand-in for the media engine's OfflineLicenseHelper (the engine fork is outside code): its DRM session manager.
package com.bitmovin.media3.exoplayer.drm;

public class OfflineLicenseHelper {
    public final DefaultDrmSessionManager b = new DefaultDrmSessionManager();
}
