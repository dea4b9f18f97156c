// Stand-in for the media engine's ads media source (shrunk name; the engine fork is outside code): its ad playback state.
package com.bitmovin.media3.exoplayer.source.ads;

public class a_2 {
    /** adPlaybackState */
    public Object b;
}
