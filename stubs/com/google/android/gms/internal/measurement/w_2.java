// Stands in for Play services measurement's shrunk EES engine: it applies no script and reports the event as not applied.
package com.google.android.gms.internal.measurement;

public final class w_2 {
    public final ees.EventSnapshot c = new ees.EventSnapshot();

    public boolean b(c event) throws zzc {
        c.original = event;
        c.edited = event;
        return false;
    }
}
