// Stands in for Play services ads' shrunk holder ro (its client's measurement entry) (outside code): only the members called.
package com.google.android.gms.internal.ads;

public class ro implements ny {
    public final Holder f;

    public ro(Object measurement) {
        this.f = new Holder(measurement);
    }

    public static final class Holder {
        public final Object f;

        Holder(Object f) {
            this.f = f;
        }
    }
}
