// Stands in for the Cast SDK's CastSession (shrunk name), which the app can't have: the session with a device, its remote media client, and the device's volume and mute (g() is isMute, i the session's device client, d its listeners).
package dc;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.LinkedHashSet;
import java.util.Set;

public class e_2 extends h_2 {
    public final Set<Object> d = new LinkedHashSet<>();
    public cc.h0_2 i = new cc.h0_2();
    private final CastDevice castDevice;
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient(this);
    private boolean muted;

    public e_2(CastDevice castDevice) {
        this.castDevice = castDevice;
    }

    public CastDevice getCastDevice() {
        return castDevice;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }

    /** getRemoteMediaClient */
    public RemoteMediaClient mediaClient() {
        return remoteMediaClient;
    }

    /** A session the manager hands out is connected until it ends. */
    public boolean isConnected() {
        return true;
    }

    /** isMute */
    public boolean g() {
        return muted;
    }

    public void setMute(boolean mute) {
        muted = mute;
    }

    /** The device's volume, 0 to 1. */
    public void setVolume(double volume) {
        i.K0 = volume;
    }
}
