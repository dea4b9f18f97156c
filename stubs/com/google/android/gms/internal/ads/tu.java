// Stands in for a shrunk Mobile Ads internal (the app settings JSON and when it was last updated).
package com.google.android.gms.internal.ads;

public final class tu {
    public final String e;
    public final long f;

    public tu(String json, long lastUpdateMs) {
        this.e = json;
        this.f = lastUpdateMs;
    }
}
