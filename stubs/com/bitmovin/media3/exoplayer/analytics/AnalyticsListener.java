// Stand-in for the media engine's AnalyticsListener (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.exoplayer.analytics;

public interface AnalyticsListener {
}
