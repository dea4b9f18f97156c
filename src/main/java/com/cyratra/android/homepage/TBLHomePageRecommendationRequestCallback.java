package com.cyratra.android.homepage;

import com.cyratra.android.tblnative.TBLRecommendationRequestCallback;

/**
 * A recommendations callback that also hears when a home-page unit cancels the request.
 */
public interface TBLHomePageRecommendationRequestCallback extends TBLRecommendationRequestCallback {
    /**
     * The third way a home-page request can end, besides fetched and failed.
     */
    void onRequestCanceled();
}
