// Stand-in for the media engine's shrunk player implementation class (the engine fork is outside code): only the constant the callers read.
package com.bitmovin.media3.exoplayer;

public final class c {
    /** the player's release timeout state */
    public static final int l0 = 0;

    private c() {
    }
}
