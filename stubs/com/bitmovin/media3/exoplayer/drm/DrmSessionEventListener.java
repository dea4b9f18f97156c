// Stand-in for the media engine's DrmSessionEventListener (the engine fork is outside code): its dispatcher of DRM session events.
package com.bitmovin.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    class EventDispatcher {
        public int released;

        /** drmSessionReleased */
        public void c() {
            released++;
        }
    }
}
