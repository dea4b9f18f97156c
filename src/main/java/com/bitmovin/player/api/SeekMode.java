package com.bitmovin.player.api;

/**
 * Where a seek lands: exactly at the asked position, or at a keyframe near it (the closest one,
 * the one before or the one after).
 */
public enum SeekMode {
    /**
     * The default of PlaybackConfig.seekMode.
     */
    Exact,
    CloseKeyframe,
    PreviousKeyframe,
    NextKeyframe
}
