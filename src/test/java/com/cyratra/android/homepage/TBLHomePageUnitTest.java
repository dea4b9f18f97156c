/*
 * Drives TBLHomePageUnit against TBLRecommendationsServer, whose static answerWith sets the reply
 * or error for requests and whose static requests list records what was sent. A fetch goes from
 * the unit through the data provider to the server, and the result reaches the native listener and
 * the items handed out by position. The tests cover a successful fetch, a second fetch blocked by
 * a pending one, and a failing server that is retried before the unit's listener hears of it.
 */
package com.cyratra.android.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyratra.android.listeners.TBLHomePageListener;
import com.cyratra.android.listeners.TBLNativeListener;
import com.cyratra.android.network.TBLRecommendationsServer;
import com.cyratra.android.tblnative.TBLNativeUnit;
import com.cyratra.android.tblnative.TBLRecommendationItem;
import com.cyratra.android.tblnative.TBLRecommendationsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The home-page unit: its recommendations from the server, its 40-second window and its items. */
@RunWith(RobolectricTestRunner.class)
public class TBLHomePageUnitTest {

    /**
     * Builds a response whose items have the given titles, in order.
     */
    private static TBLRecommendationsResponse response(String... titles) {
        List<TBLRecommendationItem> items = new ArrayList<>();
        for (String title : titles) {
            items.add(new TBLRecommendationItem(title, "https://example.com/" + title));
        }
        return new TBLRecommendationsResponse(items);
    }

    private static TBLHomePageUnit unit(TBLHomePageDataProvider provider, List<String> errors) {
        // The 2 is what later shows up as the request's recCount; "home-top" is the unit name that
        // errors report.
        TBLHomePageUnit unit = new TBLHomePageUnit(provider, "publisher", "home-top", 2, "view-1");
        unit.setTBLNativeUnit(new TBLNativeUnit("publisher", "home-top"));
        // Records each error as its name plus the unit name, the form the failure test asserts.
        unit.setTBLHomePageListener((error, unitName) -> errors.add(error + " " + unitName));
        // Items are looked up by absolute position, counted from this start index.
        unit.setStartPositionIndex(10);
        return unit;
    }

    @Test
    public void unitFetchesRecommendationsAndHandsThemToItsItems() {
        // The server answers every request with two items and no error.
        TBLRecommendationsServer.answerWith(response("first", "second"), null);
        TBLHomePageDataProvider provider = new TBLHomePageDataProvider();
        List<String> errors = new ArrayList<>();
        TBLHomePageUnit unit = unit(provider, errors);
        List<TBLRecommendationsResponse> received = new ArrayList<>();
        TBLNativeListener nativeListener = received::add;
        unit.setTBLNativeListener(nativeListener);
        unit.setTargetType("mix");

        unit.fetchContent();
        assertEquals(1, received.size());
        // recCount comes from the constructor, and the target type set before fetching is sent
        // with the request.
        assertEquals(2, TBLRecommendationsServer.requests.get(0).recCount);
        assertEquals("mix", TBLRecommendationsServer.requests.get(0).targetType);
        // Position 11 minus the start index 10 gives index 1, the "second" item, and the item
        // carries the unit's native listener.
        TBLHomePageItem item = unit.getHomePageItem(11);
        assertEquals("second", item.recommendation.title);
        assertSame(nativeListener, item.nativeListener);
        // Position 11 is offset 1 from the start, as the config asks; position 15 is offset 5,
        // past the two fetched items, and is not swapped.
        assertTrue(unit.shouldPositionBeSwapped(new TBLHomePageConfig().swapPositions("home-top", 1), 11));
        assertFalse(unit.shouldPositionBeSwapped(new TBLHomePageConfig().swapPositions("home-top", 5), 15));

        // Clearing the unit also empties items already handed out.
        unit.clear();
        assertNull(item.recommendation);
    }

    @Test
    public void aPendingFetchBlocksAnotherWithinItsWindow() {
        TBLRecommendationsServer.answerWith(response("first"), null);
        TBLHomePageDataProvider provider = new TBLHomePageDataProvider();
        // No listener and no native unit are set here, unlike the unit helper.
        TBLHomePageUnit unit = new TBLHomePageUnit(provider, "publisher", "home-top", 1, "view-1");
        // Without a native unit the request stays pending.
        unit.fetchContent();
        List<String> canceled = new ArrayList<>();
        // A fetch while the first is still pending only gets onRequestCanceled, never a result or
        // a failure.
        unit.fetchContent(false, new TBLHomePageRecommendationRequestCallback() {
            @Override public void onRequestCanceled() { canceled.add("canceled"); }
            @Override public void onRecommendationsFetched(TBLRecommendationsResponse response) { canceled.add("fetched"); }
            @Override public void onRecommendationsFailed(Throwable error) { canceled.add("failed"); }
        });
        assertEquals(List.of("canceled"), canceled);
        unit.setTBLNativeUnit(new TBLNativeUnit("publisher", "home-top"));
        // Even with the native unit in place, a further fetch inside the window sends nothing to
        // the server.
        unit.fetchContent();
        assertTrue(TBLRecommendationsServer.requests.isEmpty());
    }

    @Test
    public void failedFetchesAreRetriedThreeTimesThenReported() {
        // Every request fails with this IOException.
        TBLRecommendationsServer.answerWith(null, new IOException("server down"));
        List<String> errors = new ArrayList<>();
        TBLHomePageUnit unit = unit(new TBLHomePageDataProvider(), errors);
        unit.fetchContent();
        // Four requests are the first attempt and three retries; the listener hears of the failure
        // once, after the last.
        assertEquals(4, TBLRecommendationsServer.requests.size());
        assertEquals(List.of("FAILED_TO_RETRIEVE_RECOMMENDATION home-top"), errors);
        // With no recommendations fetched, position 10 has no item.
        assertNull(unit.getHomePageItem(10));

        // Without a start position the lookup cannot place the item and reports the swap error,
        // which becomes the second entry.
        unit.setStartPositionIndex(null);
        unit.getHomePageItem(10);
        assertEquals("SWAP_FAILED_DUE_TO_MISSING_START_POSITION_ON_UNIT home-top", errors.get(1));
    }
}
