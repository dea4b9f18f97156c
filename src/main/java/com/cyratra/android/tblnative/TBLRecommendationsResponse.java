package com.cyratra.android.tblnative;

import java.util.List;

/**
 * The recommendations the server gave for one request, in the order they are shown.
 */
public final class TBLRecommendationsResponse {
    public final List<TBLRecommendationItem> items;

    public TBLRecommendationsResponse(List<TBLRecommendationItem> items) {
        // Keeps the given list itself, so later changes to that list show here.
        this.items = items;
    }
}
