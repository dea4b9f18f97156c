// Stand-in for the media engine's SeekParameters (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.exoplayer;

public final class SeekParameters {
    public static final SeekParameters DEFAULT = new SeekParameters();
}
