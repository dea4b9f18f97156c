// Stands in for Firebase Analytics' connector registrar (firebase-analytics is not in the build): the connector its component makes; none without the analytics SDK.
package com.google.firebase.analytics.connector.internal;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    public static Object _lambda$getComponents$0(q6.f_2 container) {
        // Always null here; Firebase's registrar returns the analytics connector.
        return null;
    }
}
