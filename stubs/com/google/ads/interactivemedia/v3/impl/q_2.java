// Stands in for a shrunk task continuation lambda: only the constructor called.
package com.google.ads.interactivemedia.v3.impl;

import tasks.PendingTask;
import tasks.Resolver;

public final class q_2 implements Resolver {
    private final Object owner;
    private final Object value;
    private final int kind;

    public q_2(Object owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public PendingTask apply(Object input) {
        return com.google.android.gms.internal.pal.da_2.s(value);
    }
}
