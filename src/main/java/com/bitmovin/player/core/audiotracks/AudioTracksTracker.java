/*
 * Watches source state on a coroutine launched in the constructor and turns changes in the audio
 * tracks, and in the given track's qualities, into source events. emitChanges compares the last
 * known state, meaning the tracks from buildTrackMap and the qualities field, against the new
 * values. It emits removed and added events per item, then one changed event if anything differed.
 * emitChanges only reads tracksByTrack, tracks and qualities and never writes them. dispose
 * cancels the scope, which ends the launched job.
 */
package com.bitmovin.player.core.audiotracks;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.eventbus.EventEmitter;
import com.bitmovin.player.core.k.SourceState;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import tasks.AudioTracksTrackerJob;

public final class AudioTracksTracker implements Disposable {
    public Job audioTracksJob;
    public Job audioQualitiesJob;
    public final EventEmitter eventEmitter;
    /**
     * Quality list last recorded for a track, and the baseline that quality diffs compare against.
     */
    public List qualities;
    public final CoroutineScope scope;
    public final SourceState store;
    /**
     * Last known tracks with their qualities, which buildTrackMap merges with tracks.
     */
    public Map tracksByTrack;
    /**
     * Tracks known without qualities. In buildTrackMap they take an empty quality list even if
     * tracksByTrack has one for them.
     */
    public List tracks;

    public AudioTracksTracker(ScopeProvider scopeProvider, SourceState store, EventEmitter eventEmitter) {
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.store = store;
        this.eventEmitter = eventEmitter;
        // This scope is owned solely by this tracker. Cancelling it in dispose stops the job
        // launched below.
        this.scope = scopeProvider.createScope(null);
        Map emptyMap = MapsKt.emptyMap();
        this.tracksByTrack = emptyMap;
        List emptyList = CollectionsKt.emptyList();
        this.tracks = emptyList;
        this.qualities = emptyList;
        // Launched after every field holds an empty value, so the job never sees a null field.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AudioTracksTrackerJob(this, null));
    }

    @Override
    public final void dispose() {
        CoroutineScopeKt.cancel(this.scope, null);
    }

    /**
     * newTracks maps each current track to its qualities. audioTrack chooses whose qualities are
     * compared and may be null.
     */
    public static final void emitChanges(AudioTracksTracker audioTracksTracker, Map newTracks, AudioTrack audioTrack) {
        List newQualities;
        // Removed tracks are old keys missing from newTracks, and added tracks are new keys
        // missing before. buildTrackMap builds a new map from the same fields each time it is
        // called here.
        Map removedTracks = MapsKt.minus(audioTracksTracker.buildTrackMap(), newTracks.keySet());
        Map addedTracks = MapsKt.minus(newTracks, audioTracksTracker.buildTrackMap().keySet());
        // Volume is read once and attached to every AudioRemoved and AudioAdded event of this
        // call.
        double volume = ((Number) audioTracksTracker.store.getState().volume.getValue()).doubleValue();
        Iterator removedIterator = removedTracks.keySet().iterator();
        while (removedIterator.hasNext()) {
            AudioTrack removedTrack = (AudioTrack) removedIterator.next();
            // Each removed track emits two events, and all removals go out before any addition.
            audioTracksTracker.eventEmitter.emit(new SourceEvent.AudioTrackRemoved(removedTrack));
            audioTracksTracker.eventEmitter.emit(new SourceEvent.AudioRemoved(removedTrack, volume));
        }
        Iterator addedIterator = ((Set) addedTracks.keySet()).iterator();
        while (addedIterator.hasNext()) {
            AudioTrack addedTrack = (AudioTrack) addedIterator.next();
            audioTracksTracker.eventEmitter.emit(new SourceEvent.AudioTrackAdded(addedTrack));
            audioTracksTracker.eventEmitter.emit(new SourceEvent.AudioAdded(addedTrack, volume));
        }
        // Fires only when a track was added or removed, so a change in qualities alone emits no
        // AudioTracksChanged.
        if (!removedTracks.isEmpty() || !addedTracks.isEmpty()) {
            audioTracksTracker.eventEmitter.emit(new SourceEvent.AudioTracksChanged(CollectionsKt.toList(audioTracksTracker.buildTrackMap().keySet()), CollectionsKt.toList(newTracks.keySet())));
        }
        // With no track, or a track missing from newTracks, an empty list stands in as its quality list.
        if (audioTrack != null) {
            Object trackQualities = newTracks.get(audioTrack);
            if (trackQualities == null) {
                trackQualities = CollectionsKt.emptyList();
            }
            newQualities = (List) trackQualities;
        } else {
            newQualities = CollectionsKt.emptyList();
        }
        // Kotlin minus drops every element equal to one in the other list. For example, old [a, b]
        // and new [b, c] give removed [a] and added [c].
        List removedQualities = CollectionsKt.minus((Iterable) audioTracksTracker.qualities, (Iterable) newQualities);
        List addedQualities = CollectionsKt.minus((Iterable) newQualities, (Iterable) audioTracksTracker.qualities);
        Iterator removedQualityIterator = removedQualities.iterator();
        while (removedQualityIterator.hasNext()) {
            audioTracksTracker.eventEmitter.emit(new SourceEvent.AudioQualityRemoved((AudioQuality) removedQualityIterator.next()));
        }
        Iterator addedQualityIterator = addedQualities.iterator();
        while (addedQualityIterator.hasNext()) {
            audioTracksTracker.eventEmitter.emit(new SourceEvent.AudioQualityAdded((AudioQuality) addedQualityIterator.next()));
        }
        if (!removedQualities.isEmpty() || !addedQualities.isEmpty()) {
            // Carries the old qualities field and the new list, because this method leaves the
            // field unchanged.
            audioTracksTracker.eventEmitter.emit(new SourceEvent.AudioQualitiesChanged(audioTracksTracker.qualities, newQualities));
        }
    }

    /**
     * Builds a fresh map on every call, with tracksByTrack entries first and then each track from
     * tracks mapped to an empty list. A track present in both keeps its old position but loses its
     * qualities.
     */
    public final LinkedHashMap buildTrackMap() {
        Map existing = this.tracksByTrack;
        List<AudioTrack> trackList = this.tracks;
        // Sizes the map for the tracks list with room to avoid rehashing, but never below 16.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(trackList, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap tracksWithoutQualities = new LinkedHashMap(mapCapacity);
        for (AudioTrack audioTrack : trackList) {
            tracksWithoutQualities.put(audioTrack, CollectionsKt.emptyList());
        }
        Intrinsics.checkNotNullParameter(existing, "<this>");
        // Copying existing first and then calling putAll keeps the existing order and appends
        // tracks that are only in the list.
        LinkedHashMap merged = new LinkedHashMap(existing);
        merged.putAll(tracksWithoutQualities);
        return merged;
    }
}
