// Stand-in for the media engine's ConditionVariable (the engine fork is outside code): e opens it.
package com.bitmovin.media3.common.util;

public class ConditionVariable {
    private boolean open;

    /** open */
    public synchronized boolean e() {
        boolean wasOpen = open;
        open = true;
        notifyAll();
        return !wasOpen;
    }

    public synchronized boolean isOpen() {
        return open;
    }
}
