// Stands in for LaunchDarkly's Android SDK flag change listener (outside code, shrunk name of FeatureFlagChangeListener); the shrinker left it without methods, the notifier calls the app's one listener class directly.
package com.launchdarkly.sdk.android;

public interface a0_2 {
}
