// Stands in for the recommendations server: answers each request with the response or failure a test gave it, reaching no network.
package com.cyratra.android.network;

import com.cyratra.android.tblnative.TBLRecommendationRequestCallback;
import com.cyratra.android.tblnative.TBLRecommendationsResponse;
import com.cyratra.android.tblnative.TBLRequestData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TBLRecommendationsServer {
    private static volatile TBLRecommendationsResponse response;
    private static volatile Throwable failure;
    public static final List<TBLRequestData> requests = new ArrayList<>();

    private TBLRecommendationsServer() {}

    /** The answer to give from now on: a response, or the failure when response is null. */
    public static void answerWith(TBLRecommendationsResponse answer, Throwable error) {
        response = answer;
        failure = error;
        synchronized (requests) {
            requests.clear();
        }
    }

    public static void fetch(String publisherName, String placementName, TBLRequestData request, TBLRecommendationRequestCallback callback) {
        synchronized (requests) {
            requests.add(request);
        }
        TBLRecommendationsResponse answer = response;
        if (answer != null) {
            callback.onRecommendationsFetched(answer);
        } else {
            callback.onRecommendationsFailed(failure != null ? failure : new IOException("No recommendations for " + publisherName + "/" + placementName));
        }
    }
}
