// Stands in for LaunchDarkly's Android SDK ConnectionInformation.ConnectionMode (outside code, shrunk name).
package com.launchdarkly.sdk.android;

public enum r_2 {
    STREAMING, POLLING, OFFLINE, SET_OFFLINE, SHUTDOWN, BACKGROUND_DISABLED, BACKGROUND_POLLING
}
