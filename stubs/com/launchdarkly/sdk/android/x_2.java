// Stands in for LaunchDarkly's Android SDK flag notifier (outside code, shrunk name): its all-flags listeners.
package com.launchdarkly.sdk.android;

import java.util.concurrent.CopyOnWriteArrayList;

public final class x_2 {
    public final CopyOnWriteArrayList<e0_2> e = new CopyOnWriteArrayList<>();
}
