// Stand-in for the analytics collector's download-finished event (outside code): the request it reports.
package com.bitmovin.analytics.features.httprequesttracking;

public final class OnDownloadFinishedEventObject {
    public final HttpRequest httpRequest;

    public OnDownloadFinishedEventObject(HttpRequest httpRequest) {
        this.httpRequest = httpRequest;
    }
}
