// Stand-in for the IMA SDK's ad (outside code of an ad service): what the ads loader's stand-in reads of a VAST ad.
package com.google.ads.interactivemedia.v3.api;

/**
 * Public fields here; IMA's Ad is an interface with getters.
 */
public final class Ad {
    public final String adId;
    public final String title;
    public final String description;
    public final String adSystem;
    public final String mediaUrl;
    public final String contentType;
    public final String clickThroughUrl;
    public final int width;
    public final int height;
    /** kbit/s; -1 when the VAST gives none */
    public final int bitrate;
    /** seconds; -1 when the ad can't be skipped */
    public final double skipTimeOffset;

    public Ad(String adId, String title, String description, String adSystem, String mediaUrl, String contentType,
              String clickThroughUrl, int width, int height, int bitrate, double skipTimeOffset) {
        this.adId = adId;
        this.title = title;
        this.description = description;
        this.adSystem = adSystem;
        this.mediaUrl = mediaUrl;
        this.contentType = contentType;
        this.clickThroughUrl = clickThroughUrl;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.skipTimeOffset = skipTimeOffset;
    }
}
