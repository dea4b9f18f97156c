// Stands in for the Cast SDK's MediaInfo (com.google.android.gms.cast), which the app can't have: the media a receiver is asked to play.
package com.google.android.gms.cast;

import org.json.JSONObject;

import java.util.List;

public class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;

    private final String contentUrl;
    private final String title;
    private final int streamType;
    private final List<MediaTrack> mediaTracks;
    private final JSONObject customData;

    /**
     * Public constructors here; the Cast SDK builds MediaInfo with MediaInfo.Builder.
     */
    public MediaInfo(String contentUrl, String title, int streamType, List<MediaTrack> mediaTracks) {
        this(contentUrl, title, streamType, mediaTracks, null);
    }

    /** With the app's own data for the receiver. */
    public MediaInfo(String contentUrl, String title, int streamType, List<MediaTrack> mediaTracks, JSONObject customData) {
        this.customData = customData;
        this.contentUrl = contentUrl;
        this.title = title;
        this.streamType = streamType;
        this.mediaTracks = mediaTracks;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getStreamType() {
        return streamType;
    }

    public List<MediaTrack> getMediaTracks() {
        return mediaTracks;
    }

    public JSONObject getCustomData() {
        return customData;
    }
}
