/*
 * Tracks the current video quality of a source and reports changes through the source event
 * emitter. The constructor creates a scope and launches two collectors on it, SourceStoreCollector
 * and TrackSelectionCollector, each given this tracker. Changes are reported through
 * notifyQualityChanged, which compares the old and new values with Intrinsics.areEqual. That
 * comparison treats two nulls as equal and otherwise uses VideoQuality.equals rather than
 * identity, so equal but distinct objects emit nothing. dispose cancels the scope, which stops
 * both collectors, but leaves currentQuality as it is.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.eventbus.SourceEventEmitter;
import com.bitmovin.player.core.k.SourceState;
import com.bitmovin.player.core.trackselection.TrackSelector;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import qualitytasks.SourceStoreCollector;
import qualitytasks.TrackSelectionCollector;

/**
 * Emits a video quality changed event every time the current video quality changes.
 */
public final class VideoQualityTracker implements Disposable {
    public final SourceState sourceStore;
    public final SourceEventEmitter eventEmitter;
    public final TrackSelector trackSelector;

    public final CoroutineScope scope;
    public VideoQuality currentQuality;
    public boolean isMuted;

    public VideoQualityTracker(SourceState sourceStore,
                               SourceEventEmitter eventEmitter,
                               TrackSelector trackSelector,
                               ScopeProvider scopeProvider) {
        this.sourceStore = sourceStore;
        this.eventEmitter = eventEmitter;
        this.trackSelector = trackSelector;
        this.scope = scopeProvider.createScope(null);
        // The tracker starts at the shared AUTO_QUALITY instance until the collectors report
        // something else.
        this.currentQuality = VideoQualityConstants.AUTO_QUALITY;

        // Both collectors are started with this tracker's own scope, which dispose passes to
        // CoroutineScopeKt.cancel.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceStoreCollector(this, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackSelectionCollector(this, null));
    }

    /**
     * Emits only when Intrinsics.areEqual reports the two qualities as different; the event receives the
     * arguments in call order.
     */
    public static final void notifyQualityChanged(VideoQualityTracker videoQualityTracker,
            VideoQuality videoQuality, VideoQuality videoQuality2) {
        // Example: a first change from AUTO_QUALITY to a 1280x720 quality differs under equals, so
        // one VideoQualityChanged event is emitted.
        if (!Intrinsics.areEqual(videoQuality2, videoQuality)) {
            SourceEventEmitter eventEmitter = videoQualityTracker.eventEmitter;
            eventEmitter.emit(new SourceEvent.VideoQualityChanged(videoQuality, videoQuality2));
        }
    }

    @Override
    public final void dispose() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
