// Stand-in for the analytics collector's HTTP request tracking of the player (outside code): the listeners
// (c) its finished downloads go to.
package com.bitmovin.analytics.bitmovin.player.features;

import com.bitmovin.analytics.features.ObservableSupport;
import com.bitmovin.analytics.features.httprequesttracking.OnDownloadFinishedEventListener;

public final class BitmovinHttpRequestTrackingAdapter {
    public final ObservableSupport<OnDownloadFinishedEventListener> c = new ObservableSupport<>();
}
