package com.cyratra.android.listeners;

import com.cyratra.android.tblnative.TBLRecommendationsResponse;

/**
 * Hears of the recommendations a native unit receives.
 */
public interface TBLNativeListener {
    /**
     * TBLNativeUnit calls this before the request's own callback gets the same response.
     */
    void onRecommendationsReceived(TBLRecommendationsResponse response);
}
