package com.cyratra.android.homepage;

import com.cyratra.android.listeners.TBLHomePageListener;
import com.cyratra.android.listeners.TBLNativeListener;
import com.cyratra.android.tblnative.TBLRecommendationItem;

/**
 * What a home-page view at one position of a unit shows: a recommendation, with the listeners the
 * unit hands it. clear drops all three.
 */
public final class TBLHomePageItem {
    public TBLRecommendationItem recommendation;
    public TBLNativeListener nativeListener;
    public TBLHomePageListener homePageListener;

    public TBLHomePageItem(TBLRecommendationItem recommendation) {
        this.recommendation = recommendation;
    }

    /**
     * False after clear, and also for an item built with a null recommendation.
     */
    public boolean isRecommendationSet() {
        return recommendation != null;
    }

    public void setNativeListener(TBLNativeListener listener) {
        this.nativeListener = listener;
    }

    public void setHomePageListener(TBLHomePageListener listener) {
        this.homePageListener = listener;
    }

    /**
     * Drops the listener references with the recommendation; afterwards isRecommendationSet is
     * false.
     */
    public void clear() {
        recommendation = null;
        nativeListener = null;
        homePageListener = null;
    }
}
