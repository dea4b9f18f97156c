// Stand-in for the analytics collector's HTTP request types (outside code).
package com.bitmovin.analytics.features.httprequesttracking;

public enum HttpRequestType {
    DRM_LICENSE_WIDEVINE,
    MEDIA_THUMBNAILS,
    MANIFEST_DASH,
    MANIFEST_HLS_MASTER,
    MANIFEST_HLS_VARIANT,
    MANIFEST_SMOOTH,
    MEDIA_VIDEO,
    MEDIA_AUDIO,
    MEDIA_PROGRESSIVE,
    MEDIA_SUBTITLES,
    KEY_HLS_AES,
    UNKNOWN
}
