// Stands in for the Cast SDK's Cast (com.google.android.gms.cast), which the app can't have: the listener of a session's device.
package com.google.android.gms.cast;

public final class Cast {
    private Cast() {
    }

    /** Told when the device's volume or mute changes. */
    public abstract static class Listener {
        public void onVolumeChanged() {
        }
    }
}
