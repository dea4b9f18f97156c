// Stand-in for the analytics collector's record of one HTTP request (outside code).
package com.bitmovin.analytics.features.httprequesttracking;

public final class HttpRequest {
    public final long timestamp;
    public final HttpRequestType type;
    public final String url;
    public final String lastRedirectLocation;
    public final int httpStatus;
    public final long downloadTimeMillis;
    public final Long timeToFirstByteMillis;
    public final Long size;
    public final boolean success;

    public HttpRequest(long timestamp, HttpRequestType type, String url, String lastRedirectLocation, int httpStatus,
            long downloadTimeMillis, Long timeToFirstByteMillis, Long size, boolean success) {
        this.timestamp = timestamp;
        this.type = type;
        this.url = url;
        this.lastRedirectLocation = lastRedirectLocation;
        this.httpStatus = httpStatus;
        this.downloadTimeMillis = downloadTimeMillis;
        this.timeToFirstByteMillis = timeToFirstByteMillis;
        this.size = size;
        this.success = success;
    }
}
