// Stand-in for the analytics collector's listener of finished downloads (outside code).
package com.bitmovin.analytics.features.httprequesttracking;

public interface OnDownloadFinishedEventListener {
    void onDownloadFinished(OnDownloadFinishedEventObject event);
}
