// Stands in for the Cast SDK's RemoteMediaClient (com.google.android.gms.cast.framework.media), which the app can't have, together with the receiver it talks to: it keeps what it is sent (the media queue, play/pause, the position, the rate, the active tracks) and reports it back as the receiver's status; it decodes and plays nothing.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RemoteMediaClient {
    /** Told of each status the receiver sends. */
    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }

    /** Told of the receiver's progress: position and duration in milliseconds. */
    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    private final List<Callback> callbacks = new ArrayList<>();
    private final Map<ProgressListener, Long> progressListeners = new LinkedHashMap<>();
    private final List<MediaInfo> queue = new ArrayList<>();
    private final List<String> commands = new ArrayList<>();
    private MediaStatus status;
    private int currentIndex = -1;
    private double playbackRate = 1.0;
    private final dc.e_2 session;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RemoteMediaClient(dc.e_2 session) {
        this.session = session;
    }

    public MediaInfo getMediaInfo() {
        return status == null ? null : status.getMediaInfo();
    }

    public MediaStatus getMediaStatus() {
        return status;
    }

    /** getMediaStatus */
    public MediaStatus mediaStatus() {
        return status;
    }

    /** setActiveMediaTracks */
    public void setActiveTrackIds(long[] trackIds) {
        setActiveMediaTracks(trackIds);
    }

    /**
     * queueLoad: the receiver takes the items, gives them the ids 1, 2, ... (returned) and starts
     * the one at startIndex at the position, playing when autoplay is set.
     */
    public int[] queueLoad(MediaInfo[] items, int startIndex, boolean autoplay, long playPositionMs, double playbackRate) {
        // The Cast SDK's queueLoad takes MediaQueueItems and returns a PendingResult; item ids
        // come from the receiver and are not counted from 1.
        queue.clear();
        int[] itemIds = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            queue.add(items[i]);
            itemIds[i] = i + 1;
        }
        currentIndex = startIndex;
        this.playbackRate = playbackRate;
        commands.add("load " + items[startIndex].getContentUrl() + " at " + playPositionMs + " ms" + (autoplay ? ", autoplay" : ""));
        report(autoplay ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED, MediaStatus.IDLE_REASON_NONE, playPositionMs, new long[0]);
        return itemIds;
    }

    public void play() {
        commands.add("play");
        report(MediaStatus.PLAYER_STATE_PLAYING, MediaStatus.IDLE_REASON_NONE, getApproximateStreamPosition(), activeTracks());
    }

    public void pause() {
        commands.add("pause");
        report(MediaStatus.PLAYER_STATE_PAUSED, MediaStatus.IDLE_REASON_NONE, getApproximateStreamPosition(), activeTracks());
    }

    public void seek(long positionMs) {
        commands.add("seek " + positionMs);
        report(status == null ? MediaStatus.PLAYER_STATE_IDLE : status.getPlayerState(), MediaStatus.IDLE_REASON_NONE, positionMs, activeTracks());
    }

    public void setPlaybackRate(double playbackRate) {
        commands.add("rate " + playbackRate);
        this.playbackRate = playbackRate;
        report(status == null ? MediaStatus.PLAYER_STATE_IDLE : status.getPlayerState(), MediaStatus.IDLE_REASON_NONE, getApproximateStreamPosition(), activeTracks());
    }

    /** The receiver sets its device's volume (0 to 1). */
    public void setStreamVolume(double volume) {
        commands.add("volume " + volume);
        session.setVolume(volume);
        report(status == null ? MediaStatus.PLAYER_STATE_IDLE : status.getPlayerState(), MediaStatus.IDLE_REASON_NONE, getApproximateStreamPosition(), activeTracks());
    }

    public void setStreamMute(boolean mute) {
        commands.add(mute ? "mute" : "unmute");
        session.setMute(mute);
        report(status == null ? MediaStatus.PLAYER_STATE_IDLE : status.getPlayerState(), MediaStatus.IDLE_REASON_NONE, getApproximateStreamPosition(), activeTracks());
    }

    public void setActiveMediaTracks(long[] trackIds) {
        StringBuilder ids = new StringBuilder();
        for (long id : trackIds) {
            ids.append(ids.length() == 0 ? "" : ",").append(id);
        }
        commands.add("tracks " + ids);
        report(status == null ? MediaStatus.PLAYER_STATE_IDLE : status.getPlayerState(), MediaStatus.IDLE_REASON_NONE, getApproximateStreamPosition(), trackIds);
    }

    public long getApproximateStreamPosition() {
        // Only the last reported position; the Cast SDK's estimate moves on with elapsed time and
        // rate while playing.
        return status == null ? 0L : status.getStreamPosition();
    }

    /** The end of a live stream's seekable range: the stand-in's stream is seekable up to its position. */
    public long getApproximateLiveSeekableRangeEnd() {
        return getApproximateStreamPosition();
    }

    public double getPlaybackRate() {
        return playbackRate;
    }

    public boolean isPlaying() {
        return status != null && status.getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING;
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public boolean addProgressListener(ProgressListener listener, long periodMs) {
        // The period is only kept: listeners hear on status reports alone, with duration 0, where
        // the Cast SDK calls them each period with the media's duration.
        progressListeners.put(listener, periodMs);
        return true;
    }

    public void removeProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
    }

    /** What the receiver was sent, one line per command, in order. */
    public List<String> getCommands() {
        return commands;
    }

    /** The receiver reports a status (its listeners hear it on the main thread): its player state, idle reason, position, active tracks and current item. */
    public void receiverReports(int playerState, int idleReason, long positionMs, long[] activeTrackIds, int currentItemId) {
        currentIndex = currentItemId - 1;
        report(playerState, idleReason, positionMs, activeTrackIds);
    }

    private long[] activeTracks() {
        return status == null ? new long[0] : status.getActiveTrackIds();
    }

    private void report(int playerState, int idleReason, long positionMs, long[] activeTrackIds) {
        MediaInfo current = currentIndex >= 0 && currentIndex < queue.size() ? queue.get(currentIndex) : null;
        status = new MediaStatus(playerState, idleReason, positionMs, activeTrackIds, current == null ? null : currentIndex + 1, current, playbackRate);
        // the receiver's answer comes later, on the main thread
        mainHandler.post(() -> notifyListeners(positionMs));
    }

    private void notifyListeners(long positionMs) {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onStatusUpdated();
        }
        for (ProgressListener listener : new ArrayList<>(progressListeners.keySet())) {
            listener.onProgressUpdated(positionMs, 0L);
        }
    }
}
