package com.bitmovin.player.api.network;

/**
 * What a network request of the player fetches.
 */
public enum HttpRequestType {
    MANIFEST_DASH,
    MANIFEST_HLS_MASTER,
    MANIFEST_HLS_VARIANT,
    MANIFEST_SMOOTH,
    MEDIA_PROGRESSIVE,
    MEDIA_VIDEO,
    MEDIA_AUDIO,
    MEDIA_SUBTITLES,
    MEDIA_THUMBNAILS,
    DRM_LICENSE_WIDEVINE,
    KEY_HLS_AES,
    /**
     * This is the type for a request that fits none of the kinds above.
     */
    UNKNOWN
}
