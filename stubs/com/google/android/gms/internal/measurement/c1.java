// Stands in for Play services measurement's binder wrapper of an event listener (outside code, shrunk name).
package com.google.android.gms.internal.measurement;

import events.EventListener;

public final class c1 {
    public final EventListener listener;

    public c1(EventListener listener) {
        this.listener = listener;
    }
}
