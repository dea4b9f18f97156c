package com.bitmovin.player.core.audiotracks;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.eventbus.EventEmitter;
import com.bitmovin.player.core.k.SourceState;
import com.google.android.gms.internal.pal.m8_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kl.b0_2;
import kl.d1_2;

import pk.q_2;
import pk.r_2;

import tasks.AudioTracksTrackerJob;

/**
 * Keeps the last known audio tracks and qualities of a source and turns differences against them
 * into source events.
 */
public final class AudioTracksTracker implements Disposable {
    public d1_2 audioTracksJob;
    public d1_2 audioQualitiesJob;
    public final EventEmitter eventEmitter;
    public List qualities;
    public final b0_2 scope;
    public final SourceState store;
    public Map tracksByTrack;
    public List tracks;

    public AudioTracksTracker(ScopeProvider scopeProvider, SourceState store, EventEmitter eventEmitter) {
        yh.a_2.q(scopeProvider, "scopeProvider");
        yh.a_2.q(store, "store");
        yh.a_2.q(eventEmitter, "eventEmitter");
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.scope = scopeProvider.createScope(null);
        Map emptyMap = r_2.f;
        this.tracksByTrack = emptyMap;
        List emptyList = q_2.f;
        this.tracks = emptyList;
        this.qualities = emptyList;
        // All fields get their starting values before the job is launched with this tracker, so
        // the job never reads them unset.
        m8_2.O(this.scope, null, 0, new AudioTracksTrackerJob(this, null), 3);
    }

    @Override
    public final void dispose() {
        rh.g_2.u(this.scope);
    }

    /**
     * Removals are emitted before additions, then one summary event follows. The same pattern is
     * then repeated for the qualities of the given track. This method stores neither newTracks nor
     * the new qualities.
     */
    public static final void emitChanges(AudioTracksTracker audioTracksTracker, Map newTracks, AudioTrack audioTrack) {
        List newQualities;
        Map removedTracks = il.i_2.b0(newTracks.keySet(), audioTracksTracker.buildTrackMap());
        Map addedTracks = il.i_2.b0(audioTracksTracker.buildTrackMap().keySet(), newTracks);
        // Volume is read once, so every event from one call carries the same value.
        double volume = ((Number) audioTracksTracker.store.getState().volume.getValue()).doubleValue();
        Iterator removedIterator = removedTracks.keySet().iterator();
        while (removedIterator.hasNext()) {
            AudioTrack removedTrack = (AudioTrack) removedIterator.next();
            audioTracksTracker.eventEmitter.emit(new SourceEvent.AudioTrackRemoved(removedTrack));
            audioTracksTracker.eventEmitter.emit(new SourceEvent.AudioRemoved(removedTrack, volume));
        }
        Iterator addedIterator = ((Set) addedTracks.keySet()).iterator();
        while (addedIterator.hasNext()) {
            AudioTrack addedTrack = (AudioTrack) addedIterator.next();
            audioTracksTracker.eventEmitter.emit(new SourceEvent.AudioTrackAdded(addedTrack));
            audioTracksTracker.eventEmitter.emit(new SourceEvent.AudioAdded(addedTrack, volume));
        }
        if (!removedTracks.isEmpty() || !addedTracks.isEmpty()) {
            // Emitted only when a track was added or removed. It carries the track keys from
            // before the change first, then the new ones.
            audioTracksTracker.eventEmitter.emit(new SourceEvent.AudioTracksChanged(pk.o_2.V0(audioTracksTracker.buildTrackMap().keySet()), pk.o_2.V0(newTracks.keySet())));
        }
        // With no track, or a track missing from newTracks, q_2.f stands in as its quality list.
        if (audioTrack != null) {
            Object trackQualities = newTracks.get(audioTrack);
            if (trackQualities == null) {
                trackQualities = q_2.f;
            }
            newQualities = (List) trackQualities;
        } else {
            newQualities = q_2.f;
        }
        List removedQualities = pk.o_2.L0(audioTracksTracker.qualities, newQualities);
        List addedQualities = pk.o_2.L0(newQualities, audioTracksTracker.qualities);
        Iterator removedQualityIterator = removedQualities.iterator();
        while (removedQualityIterator.hasNext()) {
            audioTracksTracker.eventEmitter.emit(new SourceEvent.AudioQualityRemoved((AudioQuality) removedQualityIterator.next()));
        }
        Iterator addedQualityIterator = addedQualities.iterator();
        while (addedQualityIterator.hasNext()) {
            audioTracksTracker.eventEmitter.emit(new SourceEvent.AudioQualityAdded((AudioQuality) addedQualityIterator.next()));
        }
        if (!removedQualities.isEmpty() || !addedQualities.isEmpty()) {
            // Previous qualities come first, new ones second, and the event is sent only when
            // something changed.
            audioTracksTracker.eventEmitter.emit(new SourceEvent.AudioQualitiesChanged(audioTracksTracker.qualities, newQualities));
        }
    }

    /**
     * Builds a fresh map on every call, with tracksByTrack entries first and then each track from
     * tracks mapped to q_2.f. A track present in both keeps its old position but loses its
     * qualities.
     */
    public final LinkedHashMap buildTrackMap() {
        Map existing = this.tracksByTrack;
        List<AudioTrack> trackList = this.tracks;
        int mapCapacity = rh.g_2.J(pk.l_2.q0(trackList, 10));
        // Capacity never drops below 16, the default hash table size.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap tracksWithoutQualities = new LinkedHashMap(mapCapacity);
        for (AudioTrack audioTrack : trackList) {
            tracksWithoutQualities.put(audioTrack, q_2.f);
        }
        yh.a_2.q(existing, "<this>");
        LinkedHashMap merged = new LinkedHashMap(existing);
        merged.putAll(tracksWithoutQualities);
        return merged;
    }
}
