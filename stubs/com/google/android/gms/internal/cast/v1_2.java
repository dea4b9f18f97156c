// Stands in for Cast's shrunk feature usage proto: the app's id and the SDK version.
package com.google.android.gms.internal.cast;

public final class v1_2 {
    public String sdkVersion;
    public String applicationId;

    public static l5_2 l() {
        return new l5_2(new v1_2());
    }

    public static void o(v1_2 usage, String sdkVersion) {
        usage.sdkVersion = sdkVersion;
    }

    public static void n(v1_2 usage, String applicationId) {
        usage.applicationId = applicationId;
    }
}
