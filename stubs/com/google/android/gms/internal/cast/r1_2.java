// Stands in for Cast's shrunk feature usage report proto: the features and the usage.
package com.google.android.gms.internal.cast;

import java.util.ArrayList;
import java.util.List;

public final class r1_2 {
    public final List<Object> features = new ArrayList<>();
    public v1_2 usage;

    public static l5_2 l() {
        return new l5_2(new r1_2());
    }

    public static void o(r1_2 report, List features) {
        report.features.addAll(features);
    }

    public static void n(r1_2 report, v1_2 usage) {
        report.usage = usage;
    }
}
