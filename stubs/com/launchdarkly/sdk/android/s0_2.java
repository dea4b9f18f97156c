// Stands in for LaunchDarkly's persistent data store wrapper as the app's shrunk Android SDK has it (outside code): a value stored under a namespace and key.
package com.launchdarkly.sdk.android;

public interface s0_2 {
    /** setValue */
    void e(String namespace, String key, String value);
}
