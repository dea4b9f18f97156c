// Stands in for Cast's shrunk feature usage tracker: the features seen and reported, the last report time and the stored times.
package com.google.android.gms.internal.cast;

import android.content.SharedPreferences;

import java.util.HashSet;

public class x4_2 {
    public static final y1_2 i = new y1_2("FeatureUsageAnalytics");
    public static final String j = "22.0.0";

    public final z1_2 a;
    public final SharedPreferences b;
    public final String c;
    public final HashSet f = new HashSet();
    public final HashSet g = new HashSet();
    public long h;

    public x4_2(z1_2 logger, SharedPreferences preferences, String applicationId) {
        this.a = logger;
        this.b = preferences;
        this.c = applicationId;
    }
}
