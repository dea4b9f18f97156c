// Stands in for the Cast SDK's CastDevice (com.google.android.gms.cast), which the app can't have: a receiver found on the network.
package com.google.android.gms.cast;

public class CastDevice {
    private final String friendlyName;
    /** The friendly name (shrunk field). */
    public final String f0;

    public CastDevice(String friendlyName) {
        this.friendlyName = friendlyName;
        this.f0 = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
