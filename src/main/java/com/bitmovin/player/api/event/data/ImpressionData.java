package com.bitmovin.player.api.event.data;

/** What an ad impression reports: the URL the impression was sent to. */
public final class ImpressionData {
    public final String url;

    /**
     * url is stored unchecked and is not parsed here.
     */
    public ImpressionData(String url) {
        this.url = url;
    }
}
