/*
 * Gives each TrackGroup a string id that is created on first request and kept for the life of this
 * instance. It can also find a group again from its id. New ids come from idFactory, and the
 * reverse lookup scans the stored pairs in insertion order.
 */
package com.bitmovin.player.core.audiotracks;

import com.bitmovin.media3.common.TrackGroup;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import lambdas.ContextResolutionInitializer;

public final class AudioTrackIdStorage implements TrackIndexMapper {
    /**
     * Invoked only when getTrackId meets a group it has not stored yet, and its result becomes
     * that group's id.
     */
    public final ContextResolutionInitializer idFactory = new ContextResolutionInitializer(this, 7);
    public int nextId;
    /**
     * Keys are TrackGroups, so TrackGroup equality decides whether two groups share one id.
     */
    public final LinkedHashMap trackIds;

    public AudioTrackIdStorage() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.trackIds = linkedHashMap;
    }

    @Override
    public final TrackGroup getTrackGroup(String trackId) {
        Object obj;
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        // Linear scan over a list copy of the entries. The first pair in insertion order with a
        // matching id wins, and an unknown id yields null.
        Iterator it = MapsKt.toList(this.trackIds).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((Pair) obj).getSecond(), trackId)) {
                break;
            }
        }
        Pair entry = (Pair) obj;
        if (entry != null) {
            return (TrackGroup) entry.getFirst();
        }
        return null;
    }

    @Override
    public final String getTrackId(TrackGroup trackGroup) {
        LinkedHashMap linkedHashMap = this.trackIds;
        String str = (String) linkedHashMap.get(trackGroup);
        // A stored id is reused, and only a miss creates and records a new one. Repeat calls for
        // an equal group therefore return the same id.
        if (str == null) {
            str = (String) this.idFactory.invoke();
            linkedHashMap.put(trackGroup, str);
        }
        return str;
    }
}
