// Stands in for the Cast SDK's MediaStatus (com.google.android.gms.cast), which the app can't have: what the receiver reports of its playback.
package com.google.android.gms.cast;

public class MediaStatus {
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
    public static final int PLAYER_STATE_BUFFERING = 4;
    public static final int IDLE_REASON_NONE = 0;
    public static final int IDLE_REASON_FINISHED = 1;

    private final int playerState;
    private final int idleReason;
    private final long streamPosition;
    private final long[] activeTrackIds;
    private final Integer currentItemId;
    private final MediaInfo mediaInfo;
    private final double playbackRate;

    public MediaStatus(int playerState, int idleReason, long streamPosition, long[] activeTrackIds, Integer currentItemId, MediaInfo mediaInfo,
            double playbackRate) {
        this.playerState = playerState;
        this.idleReason = idleReason;
        this.streamPosition = streamPosition;
        this.activeTrackIds = activeTrackIds;
        this.currentItemId = currentItemId;
        this.mediaInfo = mediaInfo;
        this.playbackRate = playbackRate;
    }

    /** The speed the receiver plays at (1 is normal). */
    public double getPlaybackRate() {
        return playbackRate;
    }

    public int getPlayerState() {
        return playerState;
    }

    public int getIdleReason() {
        return idleReason;
    }

    /** Milliseconds. */
    public long getStreamPosition() {
        return streamPosition;
    }

    public long[] getActiveTrackIds() {
        return activeTrackIds;
    }

    /** The queue item playing now; null without one. */
    public Integer getCurrentItemId() {
        // Null without an item here; the Cast SDK's getter returns an int instead.
        return currentItemId;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }
}
