// Stand-in for the analytics collector's sample of ad data (outside code); read from JSON.
package com.bitmovin.analytics.data;

public class AdEventData {
    public String adImpressionId;
}
