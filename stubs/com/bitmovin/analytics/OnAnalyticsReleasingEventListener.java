// Stand-in for the analytics collector's listener told when the collector is released (outside code).
package com.bitmovin.analytics;

public interface OnAnalyticsReleasingEventListener {
    void b();
}
