// Stand-in for the media engine's LoadEventInfo (the engine fork is outside code): what is known of one load.
package com.bitmovin.media3.exoplayer.source;

public final class LoadEventInfo {
    /** the uri asked for, and the last redirect's location (null: none) */
    public final String uri;
    public final String redirectUri;
    /** the HTTP status; 0 when the load was not over HTTP or got no answer */
    public final int responseCode;
    public final long bytesLoaded;
    public final long loadDurationMs;

    public LoadEventInfo(String uri, String redirectUri, int responseCode, long bytesLoaded, long loadDurationMs) {
        this.uri = uri;
        this.redirectUri = redirectUri;
        this.responseCode = responseCode;
        this.bytesLoaded = bytesLoaded;
        this.loadDurationMs = loadDurationMs;
    }
}
