// Stand-in for the analytics collector's sample of playback data (outside code); read from JSON.
package com.bitmovin.analytics.data;

public class EventData {
    public String impressionId;
}
