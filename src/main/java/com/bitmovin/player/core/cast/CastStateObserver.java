package com.bitmovin.player.core.cast;

/**
 * Invokes the cast manager's change listener whenever the observed map value changes.
 */
public final class CastStateObserver extends cl.a_2 {

    public final CastManager owner;

    public CastStateObserver(CastManager owner) {
        super(pk.r_2.f);
        this.owner = owner;
    }

    /**
     * Fires on every change notification, whatever the old and new values; does nothing while
     * changeListener is null.
     */
    @Override
    public final void a(Object oldValue, Object newValue, gl.o_2 property) {
        zk.a_2 listener = this.owner.changeListener;
        if (listener != null) {
            listener.invoke();
        }
    }
}
