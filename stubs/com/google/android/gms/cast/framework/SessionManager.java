// Stands in for the Cast SDK's SessionManager (com.google.android.gms.cast.framework), which the app can't have: the current cast session and the listeners told when one starts or ends.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    private final CastContext castContext;
    private final List<dc.j_2> listeners = new ArrayList<>();
    private dc.e_2 currentSession;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    public dc.e_2 getCurrentCastSession() {
        return currentSession;
    }

    /** getCurrentCastSession */
    public dc.e_2 c() {
        return currentSession;
    }

    public void addSessionManagerListener(dc.j_2 listener) {
        listeners.add(listener);
    }

    public void removeSessionManagerListener(dc.j_2 listener) {
        listeners.remove(listener);
    }

    /** The session with the device starts: connecting, then started. */
    void startSession(dc.e_2 session) {
        castContext.setCastState(CastState.CONNECTING);
        currentSession = session;
        castContext.setCastState(CastState.CONNECTED);
        for (dc.j_2 listener : new ArrayList<>(listeners)) {
            listener.A(session);
        }
    }

    /** Ends the current session; the device stays available. */
    public void endCurrentSession(boolean stopCasting) {
        dc.e_2 session = currentSession;
        if (session == null) {
            return;
        }
        for (dc.j_2 listener : new ArrayList<>(listeners)) {
            listener.n(session);
        }
        currentSession = null;
        castContext.setCastState(CastState.NOT_CONNECTED);
    }
}
