// Stand-in for the IMA SDK's ad event (outside code of an ad service): its type.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    AdEventType getType();

    /** The ad event types that the ads loader's stand-in sends. */
    enum AdEventType { LOADED, STARTED, FIRST_QUARTILE, MIDPOINT, THIRD_QUARTILE, PAUSED, RESUMED, COMPLETED, ALL_ADS_COMPLETED }
}
