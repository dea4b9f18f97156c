package com.bitmovin.player.core.analytics;

import com.bitmovin.media3.common.util.Clock;
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/** The engine's analytics collector for the player, timed by the default system clock. */
public final class AnalyticsCollector extends DefaultAnalyticsCollector {
    /**
     * The clock is fixed here; no other clock can be passed in.
     */
    public AnalyticsCollector() {
        super(Clock.DEFAULT);
    }
}
