/*
 * Fetches for one publisher and placement: fetchRecommendations sends the current request data to
 * TBLRecommendationsServer. On success it tells the listener first and then the caller's callback;
 * a failure goes only to the callback. After clear, later fetches fail at once with
 * IllegalStateException without reaching the server, and the listener is dropped.
 */
package com.cyratra.android.tblnative;

import com.cyratra.android.listeners.TBLNativeListener;
import com.cyratra.android.network.TBLRecommendationsServer;

/**
 * Fetches recommendations for one placement of a publisher from the recommendations server and
 * hands what arrives to its listener. After clear it fetches nothing more.
 */
public final class TBLNativeUnit {
    public final String publisherName;
    public final String placementName;
    /**
     * Starts as empty request data until setRequestData replaces it.
     */
    private TBLRequestData requestData = new TBLRequestData();
    private TBLNativeListener listener;
    private boolean cleared;

    public TBLNativeUnit(String publisherName, String placementName) {
        this.publisherName = publisherName;
        this.placementName = placementName;
    }

    public void setRequestData(TBLRequestData requestData) {
        this.requestData = requestData;
    }

    public void setTBLNativeListener(TBLNativeListener listener) {
        this.listener = listener;
    }

    public void fetchRecommendations(final TBLRecommendationRequestCallback callback) {
        if (cleared) {
            callback.onRecommendationsFailed(new IllegalStateException("The unit was cleared"));
            return;
        }
        TBLRecommendationsServer.fetch(publisherName, placementName, requestData, new TBLRecommendationRequestCallback() {
            @Override
            public void onRecommendationsFetched(TBLRecommendationsResponse response) {
                // Reads the listener once, so the null check and the call use the same value even
                // if clear runs meanwhile.
                TBLNativeListener current = listener;
                if (current != null) {
                    current.onRecommendationsReceived(response);
                }
                // A fetch already running when clear is called still reaches the callback; only
                // the listener is gone.
                callback.onRecommendationsFetched(response);
            }

            @Override
            public void onRecommendationsFailed(Throwable error) {
                callback.onRecommendationsFailed(error);
            }
        });
    }

    public void clear() {
        cleared = true;
        listener = null;
    }
}
