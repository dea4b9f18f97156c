// Stand-in for the media engine's player message (the engine fork is outside code): hands its type and payload to its target when sent.
package com.bitmovin.media3.exoplayer;

public final class PlayerMessage {
    /** Receives the messages sent to it. */
    public interface Target {
        void handleMessage(int messageType, Object payload);
    }

    private final Target target;
    /** type, payload, isSent */
    public int d;
    public Object e;
    public boolean g;

    public PlayerMessage(Target target) {
        this.target = target;
    }

    /** send */
    public PlayerMessage c() {
        // Delivers at once on the caller's thread, while media3 queues the message for its
        // playback thread.
        g = true;
        target.handleMessage(d, e);
        return this;
    }
}
