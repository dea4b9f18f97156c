// Stand-in for the media engine's Player (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.common;

import com.bitmovin.media3.common.text.CueGroup;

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

        /* The engine's other callbacks, under the short names its listeners override; the stand-in calls none of them. */
        default void A(PlaybackParameters playbackParameters) {
        }

        default void C(VideoSize videoSize) {
        }

        default void D(Metadata metadata) {
        }

        default void D0(Timeline timeline, int reason) {
        }

        default void E0(Player.Events events) {
        }

        default void F0(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        }

        default void G0(int repeatMode) {
        }

        default void H(int playbackState) {
        }

        default void J0(int volume, boolean muted) {
        }

        default void K(DeviceInfo deviceInfo) {
        }

        default void L(MediaItem mediaItem, int reason) {
        }

        default void L0(PlaybackException error) {
        }

        default void N(int playbackSuppressionReason) {
        }

        default void Q0(boolean shuffleModeEnabled) {
        }

        default void T(TrackSelectionParameters parameters) {
        }

        default void V(Player.Commands availableCommands) {
        }

        default void Y(boolean isLoading) {
        }

        default void e(boolean skipSilenceEnabled) {
        }

        default void h(CueGroup cueGroup) {
        }

        default void h0() {
        }

        default void i0(PlaybackException error) {
        }

        default void k0(java.util.List<com.bitmovin.media3.common.text.Cue> cues) {
        }

        default void n0(int width, int height) {
        }

        default void q0(Tracks tracks) {
        }

        default void t0(int reason) {
        }

        default void u0(MediaMetadata mediaMetadata) {
        }

        default void v0(boolean isLoading) {
        }

        default void x0(int playWhenReadyReason, boolean playWhenReady) {
        }

        default void y0(float volume) {
        }
    }

    /** The set of events of one engine update. */
    final class Events {
    }

    /** A playback position of the engine, before or after a discontinuity. */
    final class PositionInfo {
    }

    /** The commands the engine accepts. */
    final class Commands {
    }
}
