// Stand-in for the media engine's NetworkTypeObserver (the engine fork is outside code): the network type its listeners are told.
package com.bitmovin.media3.common.util;

public class NetworkTypeObserver {
    /** The network type last seen (0 unknown). */
    public int networkType;

    /** getNetworkType */
    public synchronized int c() {
        return networkType;
    }

    public interface Listener {
        /** onNetworkTypeChanged */
        void a(int networkType);
    }
}
