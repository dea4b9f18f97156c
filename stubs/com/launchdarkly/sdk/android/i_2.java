// Stands in for LaunchDarkly's Android SDK background executor's owner (outside code, shrunk name); the shrinker left it without members.
package com.launchdarkly.sdk.android;

public final class i_2 {
}
