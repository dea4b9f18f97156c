// Stand-in for the media engine's DefaultAudioSink (the engine fork is outside code): the shared release executor, its lock and its count.
package com.bitmovin.media3.exoplayer.audio;

import java.util.concurrent.ExecutorService;

public final class DefaultAudioSink {
    public static final Object g0 = new Object();
    public static ExecutorService h0;
    public static int i0;

    private DefaultAudioSink() {
    }
}
