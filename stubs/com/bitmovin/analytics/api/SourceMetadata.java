// Stand-in for the analytics collector's source metadata (outside code): what a source is reported as.
package com.bitmovin.analytics.api;

public final class SourceMetadata {
    public final String title;
    public final String videoId;

    public SourceMetadata() {
        this(null, null);
    }

    public SourceMetadata(String title, String videoId) {
        this.title = title;
        this.videoId = videoId;
    }
}
