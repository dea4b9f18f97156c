// Stand-in for the media engine's TrackSelector (the engine fork is outside code): only the listener told when selections are no longer valid.
package com.bitmovin.media3.exoplayer.trackselection;

public final class TrackSelector {
    private TrackSelector() {
    }

    public interface InvalidationListener {
        /** onTrackSelectionsInvalidated */
        void h();
    }
}
