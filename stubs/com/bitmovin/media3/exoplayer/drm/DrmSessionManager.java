// Stand-in for the media engine's DrmSessionManager (the engine fork is outside code): the reference a prepared session is held by.
package com.bitmovin.media3.exoplayer.drm;

public interface DrmSessionManager {
    interface DrmSessionReference {
        void release();
    }
}
