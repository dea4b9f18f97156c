// Stand-in for the media engine's shrunk ads media source (the engine fork is outside code): only the field read.
package com.bitmovin.media3.exoplayer.source.ads;

public class a_2 {
    public Object b;
}
