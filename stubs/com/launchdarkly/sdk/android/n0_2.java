// Stands in for LaunchDarkly's Android SDK connection status listener (outside code, shrunk name of LDStatusListener); the shrinker left it without methods.
package com.launchdarkly.sdk.android;

public interface n0_2 {
}
