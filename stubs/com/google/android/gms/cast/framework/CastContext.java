// Stands in for the Cast SDK's CastContext (com.google.android.gms.cast.framework), which the app can't have, with the network it finds devices on: a test or example says when a device shows up and when a session with it starts.
package com.google.android.gms.cast.framework;

import android.content.Context;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.List;

public class CastContext {
    private final List<CastStateListener> castStateListeners = new ArrayList<>();
    private final SessionManager sessionManager = new SessionManager(this);
    private CastDevice device;
    private int castState = CastState.NO_DEVICES_AVAILABLE;

    public static CastContext getSharedInstance(Context context) {
        return dc.b_2.d(context);
    }

    /** The shared context once it is created, else null. */
    public static CastContext getSharedInstance() {
        return dc.b_2.shared();
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** getSessionManager */
    public SessionManager c() {
        return sessionManager;
    }

    public int getCastState() {
        return castState;
    }

    public void addCastStateListener(CastStateListener listener) {
        castStateListeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        castStateListeners.remove(listener);
    }

    /** A receiver shows up on the network. */
    public void deviceFound(CastDevice device) {
        this.device = device;
        if (castState == CastState.NO_DEVICES_AVAILABLE) {
            setCastState(CastState.NOT_CONNECTED);
        }
    }

    /** The receiver leaves the network: the session with it, if any, ends. */
    public void deviceLost() {
        sessionManager.endCurrentSession(true);
        device = null;
        setCastState(CastState.NO_DEVICES_AVAILABLE);
    }

    /** The user picks the device found: a session with it starts. */
    public dc.e_2 startSession() {
        if (device == null) {
            throw new IllegalStateException("No cast device found");
        }
        dc.e_2 session = new dc.e_2(device);
        sessionManager.startSession(session);
        return session;
    }

    void setCastState(int castState) {
        if (this.castState == castState) {
            return;
        }
        this.castState = castState;
        for (CastStateListener listener : new ArrayList<>(castStateListeners)) {
            listener.onCastStateChanged(castState);
        }
    }
}
