/*
 * Adapts the dc.j_2 callbacks into named hooks that do nothing by default, so subclasses override
 * only the hooks they need. A, L, l, n and w cast their session to dc.e_2 and forward it to a
 * hook; a session of any other type throws ClassCastException. H, p and x are final and ignore
 * their arguments, so subclasses cannot react to those callbacks.
 */
package com.bitmovin.player.core.cast;

public abstract class CastSessionListener implements dc.j_2 {
    @Override
    public void A(dc.h_2 session) { onSessionStarted((dc.e_2) session); }
    @Override
    public final void H(dc.h_2 session, String sessionId) {
    }
    @Override
    public void L(dc.h_2 session, int reason) { onSessionSuspended((dc.e_2) session, reason); }
    @Override
    public void l(dc.h_2 session, int code) { onSessionResumeFailed((dc.e_2) session, code); }
    @Override
    public void n(dc.h_2 session) { onSessionEnded((dc.e_2) session); }
    @Override
    public final void p(dc.h_2 session, int code) { }
    @Override
    public void w(dc.h_2 session, int code) { onSessionStartFailed((dc.e_2) session, code); }
    @Override
    public final void x(dc.h_2 session, boolean flag) { }

    public void onSessionStarted(dc.e_2 castSession) {
    }

    public void onSessionResumeFailed(dc.e_2 castSession, int code) {
    }

    public void onSessionEnded(dc.e_2 castSession) {
    }

    public void onSessionStartFailed(dc.e_2 castSession, int code) {
    }

    public void onSessionSuspended(dc.e_2 castSession, int code) {
    }
}
