package com.bitmovin.player.core.audiotracks;

import com.bitmovin.media3.common.TrackGroup;

import java.util.Iterator;
import java.util.LinkedHashMap;

import lambdas.ContextResolutionInitializer;

import pk.a0_2;

/**
 * Hands out one id per distinct track group and can find that group again by its id.
 */
public final class AudioTrackIdStorage implements TrackIndexMapper {
    public final ContextResolutionInitializer idFactory = new ContextResolutionInitializer(this, 7);
    public int nextId;
    public final LinkedHashMap trackIds;

    public AudioTrackIdStorage() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.trackIds = linkedHashMap;
    }

    @Override
    public final TrackGroup getTrackGroup(String trackId) {
        Object obj;
        yh.a_2.q(trackId, "trackId");
        Iterator it = a0_2.j0(this.trackIds).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (yh.a_2.g(((ok.h_2) obj).s, trackId)) {
                break;
            }
        }
        ok.h_2 entry = (ok.h_2) obj;
        if (entry != null) {
            return (TrackGroup) entry.f;
        }
        return null;
    }

    @Override
    public final String getTrackId(TrackGroup trackGroup) {
        LinkedHashMap linkedHashMap = this.trackIds;
        String str = (String) linkedHashMap.get(trackGroup);
        if (str == null) {
            str = (String) this.idFactory.invoke();
            linkedHashMap.put(trackGroup, str);
        }
        return str;
    }
}
