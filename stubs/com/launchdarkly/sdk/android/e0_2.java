// Stands in for LaunchDarkly's Android SDK all-flags listener (outside code, shrunk name of LDAllFlagsListener); the shrinker left it without methods.
package com.launchdarkly.sdk.android;

public interface e0_2 {
}
