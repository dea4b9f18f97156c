// Stand-in for the analytics collector's core (outside code): reports nothing.
package com.bitmovin.analytics;

import android.content.Context;

public final class BitmovinAnalytics {
    public final Object config;
    public final Context context;

    /** config, context, then an argument left at its default and the mask of the defaulted ones. */
    public BitmovinAnalytics(Object config, Context context, Object defaulted, int defaultMask) {
        this.config = config;
        this.context = context;
    }
}
