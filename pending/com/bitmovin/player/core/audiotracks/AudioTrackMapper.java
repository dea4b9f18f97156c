package com.bitmovin.player.core.audiotracks;

import java.util.Map;

import rf.n0_2;

public interface AudioTrackMapper {
    /**
     * Maps each audio track to its list of qualities. selectedTrackId may be null.
     */
    Map mapAudioTracks(String selectedTrackId, n0_2 groupIterable);
}
