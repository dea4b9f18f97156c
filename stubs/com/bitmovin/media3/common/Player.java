// Stand-in for the media engine's Player (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.common;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
    int DISCONTINUITY_REASON_SEEK = 1;

    /** Receives the engine's player events. */
    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        /** Another name PlaybackController's listener overrides; the stand-in calls onIsPlayingChanged. */
        default void I(boolean isPlaying) {
        }

        default void onPositionDiscontinuity(int reason) {
        }

        default void onVolumeChanged(float volume) {
        }
    }
}
