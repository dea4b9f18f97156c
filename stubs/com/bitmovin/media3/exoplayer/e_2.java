// Stand-in for the media engine's shrunk internal player (the engine fork is outside code): a message delivered to its target.
package com.bitmovin.media3.exoplayer;

public final class e_2 {
    private e_2() {
    }

    /** deliverMessage */
    public static void e(PlayerMessage message) throws ExoPlaybackException {
        message.c();
    }
}
