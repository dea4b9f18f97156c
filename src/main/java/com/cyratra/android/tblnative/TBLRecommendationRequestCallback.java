package com.cyratra.android.tblnative;

/**
 * The answer to one recommendations request.
 */
public interface TBLRecommendationRequestCallback {
    void onRecommendationsFetched(TBLRecommendationsResponse response);

    /**
     * TBLNativeUnit also calls this, with IllegalStateException, when fetching after clear.
     */
    void onRecommendationsFailed(Throwable error);
}
