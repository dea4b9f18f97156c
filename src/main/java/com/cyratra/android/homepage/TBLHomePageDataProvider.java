/*
 * Keeps the latest recommendations of each unit as a list of TBLHomePageItem under the unit's
 * name; downloadDataForUnit fills it through the unit's fetchContent callback. Readers take a copy
 * of a unit's list or one item by position. Every access to the map is synchronized on the
 * provider, including the callback's write. A successful fetch replaces the unit's whole list,
 * failures and cancellations only log, and clearHomePageItemsForUnitFromCache removes given items
 * from the cached list.
 */
package com.cyratra.android.homepage;

import com.cyratra.android.tblnative.TBLRecommendationItem;
import com.cyratra.android.tblnative.TBLRecommendationsResponse;
import com.cyratra.android.utils.TBLLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the recommendations of every home-page unit, one TBLHomePageItem per position, under the
 * unit's name. A unit's download replaces its items when the recommendations arrive.
 */
public final class TBLHomePageDataProvider {
    private static final String TAG = "TBLHomePageDataProvider";
    /** Retries after a failed fetch before the unit gives up. */
    private static final int MAX_FETCHING_RETRY_ATTEMPTS = 3;

    private final Map<String, ArrayList<TBLHomePageItem>> itemsByUnit = new HashMap<>();

    public synchronized ArrayList<TBLHomePageItem> getAllHomePageItemsForPageUnit(TBLHomePageUnit unit) {
        ArrayList<TBLHomePageItem> items = itemsByUnit.get(unit.getUnitName());
        // Returns a copy, so callers can change it without touching the cache; a unit with no
        // entry yields a new empty list.
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    public synchronized void clearHomePageItemsForUnitFromCache(String unitName, ArrayList<TBLHomePageItem> items) {
        ArrayList<TBLHomePageItem> cached = itemsByUnit.get(unitName);
        if (cached != null) {
            // removeAll matches by equals, which TBLHomePageItem does not override, so only the
            // same instances are removed, such as those in a copy from
            // getAllHomePageItemsForPageUnit.
            cached.removeAll(items);
        }
    }

    public void downloadDataForUnit(final TBLHomePageUnit unit) {
        unit.fetchContent(false, new TBLHomePageRecommendationRequestCallback() {
            @Override
            public void onRecommendationsFetched(TBLRecommendationsResponse response) {
                // Built outside the lock with one item per recommendation, in response order:
                // three recommendations become items at positions 0, 1 and 2.
                ArrayList<TBLHomePageItem> items = new ArrayList<>();
                for (TBLRecommendationItem recommendation : response.items) {
                    items.add(new TBLHomePageItem(recommendation));
                }
                // Uses the same monitor as the synchronized methods, so a reader sees either the
                // old list or the new one.
                synchronized (TBLHomePageDataProvider.this) {
                    itemsByUnit.put(unit.getUnitName(), items);
                }
            }

            @Override
            public void onRecommendationsFailed(Throwable error) {
                TBLLogger.d(TAG, "Recommendations for unit " + unit.getUnitName() + " failed: " + error);
            }

            @Override
            public void onRequestCanceled() {
                TBLLogger.d(TAG, "Recommendations request for unit " + unit.getUnitName() + " canceled");
            }
        });
    }

    /** The item at the position inside the unit, or null when the unit has none there. */
    public synchronized TBLHomePageItem getHomePageItem(int relativePosition, TBLHomePageUnit unit) {
        ArrayList<TBLHomePageItem> items = itemsByUnit.get(unit.getUnitName());
        // With three cached items, position 3 or -1 gives null, as does a unit never fetched.
        if (items == null || relativePosition < 0 || relativePosition >= items.size()) {
            return null;
        }
        return items.get(relativePosition);
    }

    public int getMaxFetchingRetryAttempts() {
        return MAX_FETCHING_RETRY_ATTEMPTS;
    }

    public void notifyFailedToRetrieveNewData(String unitName) {
        TBLLogger.d(TAG, "No new recommendations for unit " + unitName);
    }
}
