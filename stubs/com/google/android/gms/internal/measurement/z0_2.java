// Stands in for Play services measurement's shrunk init parameters (the origin and the consent bundle of a dynamite start).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class z0_2 {
    public final String t0;
    public final Bundle v0;

    public z0_2(String origin, Bundle bundle) {
        this.t0 = origin;
        this.v0 = bundle;
    }
}
