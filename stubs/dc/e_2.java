// Stands in for the Cast SDK's CastSession (shrunk name), which the app can't have: the session with a device, its remote media client, and the device's volume and mute (g() is isMute, i the session's device client, d its listeners; a Cast.Listener among them hears each volume or mute change on the main thread).
package dc;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.Cast;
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

    /** The device is muted or unmuted (by the sender's command or on the device). */
    public void setMute(boolean mute) {
        muted = mute;
        volumeChanged();
    }

    /** The device's volume, 0 to 1. */
    public void setVolume(double volume) {
        i.K0 = volume;
        volumeChanged();
    }

    private void volumeChanged() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Object listener : d.toArray()) {
                if (listener instanceof Cast.Listener) {
                    ((Cast.Listener) listener).onVolumeChanged();
                }
            }
        });
    }
}
