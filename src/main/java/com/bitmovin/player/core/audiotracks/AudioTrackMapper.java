/*
 * Maps track groups to audio tracks paired with their qualities.
 */
package com.bitmovin.player.core.audiotracks;

import java.util.Map;

import java.util.List;

public interface AudioTrackMapper {
    Map mapAudioTracks(String selectedTrackId, List groupIterable);
}
