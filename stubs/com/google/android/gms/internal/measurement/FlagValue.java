// Stands in for Play services' measurement flag: a named value read on every call; set() overrides it as a flag server would.
package com.google.android.gms.internal.measurement;

public final class FlagValue {
    private volatile Object value;

    public FlagValue(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
