package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.exoplayer.PlayerFacade;
import com.bitmovin.player.core.util.TimeProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import qualitytasks.PlaybackTimeTrackerTask;
import qualitytasks.TimestampExpiryCheck;

/**
 * Keeps a list of timestamps taken from the time provider. Each new record first drops the leading
 * entries that have expired. Access to the list is guarded by a lock.
 */
public final class PlaybackTimeTracker implements TimeTracker {
    public final PlayerFacade player;
    public final TimeProvider timeProvider;
    public final ArrayList<Long> timestamps = new ArrayList<>();
    public final ReentrantLock lock = new ReentrantLock();

    public PlaybackTimeTracker(PlayerFacade bitmovinExoPlayer, TimeProvider timeProvider) {
        this.player = bitmovinExoPlayer;
        this.timeProvider = timeProvider;
        bitmovinExoPlayer.addCueListener(new PlaybackTimeTrackerTask(this, 0));
    }

    /**
     * Pruning and appending run under one lock hold, so no other thread sees the list between the
     * two steps.
     */
    public static final void pruneOldTimestamps(PlaybackTimeTracker playbackTimeTracker) {
        ReentrantLock lock = playbackTimeTracker.lock;
        lock.lock();
        try {
            long timeMsInt64 = playbackTimeTracker.timeProvider.getCurrentTime();
            TimestampExpiryCheck isExpired = new TimestampExpiryCheck(timeMsInt64);
            Iterator iterator = playbackTimeTracker.timestamps.iterator();
            // Drop expired entries from the front of the list
            while (iterator.hasNext() && (Boolean) isExpired.invoke(iterator.next())) {
                iterator.remove();
            }
            // The current time is appended after pruning, so the list holds at least one entry
            // after every call.
            playbackTimeTracker.timestamps.add(Long.valueOf(timeMsInt64));
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void dispose() {
        player.removeCueListener(new PlaybackTimeTrackerTask(this, 0));
    }
}
