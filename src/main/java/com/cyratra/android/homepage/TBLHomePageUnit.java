/*
 * Manages one home-page unit: it fetches recommendations for the unit and maps absolute list
 * positions onto the unit's items held in the shared TBLHomePageDataProvider. The public
 * no-argument fetchContent drops the unit's cached items, resets its state and retry counter, and
 * hands the download to the provider. The two-argument fetchContent sends the request through the
 * TBLNativeUnit, tracked by a FETCHING_STATE value that moves from INIT to PENDING_REQUEST and
 * then to COMPLETED or FAILURE, retrying failures up to the provider's limit. The start position
 * must be set before getHomePageItem or shouldPositionBeSwapped can turn absolute positions into
 * unit-relative ones.
 */
package com.cyratra.android.homepage;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.cyratra.android.listeners.TBLHomePageListener;
import com.cyratra.android.listeners.TBLNativeListener;
import com.cyratra.android.tblnative.TBLNativeUnit;
import com.cyratra.android.tblnative.TBLRecommendationRequestCallback;
import com.cyratra.android.tblnative.TBLRecommendationsResponse;
import com.cyratra.android.tblnative.TBLRequestData;
import com.cyratra.android.utils.TBLLogger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class TBLHomePageUnit {
    private static final String TAG = "TBLHomePageUnit";

    private final String mPublisherName;
    private final String mUnitName;
    /**
     * Stays null until setStartPositionIndex is called; getHomePageItem reports an error while it
     * is null, and shouldPositionBeSwapped unboxes it without checking.
     */
    private Integer mStartPositionIndex = null;
    /**
     * A value of zero or less makes the two-argument fetchContent cancel instead of sending a
     * request.
     */
    private final int mReqCount;
    private final String mViewId;
    @Nullable
    private TBLNativeUnit mTBLNativeUnit;
    private TBLNativeListener mTBLNativeListener;
    @Nullable
    private TBLHomePageListener mTBLHomePageListener;
    private TBLHomePageDataProvider mTBLHomePageDataProvider;
    private TBLRequestData mTBLRequestData;
    private String mTargetType;
    private String mUnifiedId;
    /**
     * Counts failed requests since the last reset and is compared with the provider's maximum to
     * decide whether to retry.
     */
    private final AtomicInteger mNumberOfRetryAttempts = new AtomicInteger(0);
 
    /**
     * Holds one FETCHING_STATE value; it decides whether a request may start and how
     * shouldPositionBeSwapped answers.
     */
    private final AtomicInteger mFetchingStatus;

    /**
     * 40 seconds in milliseconds
     */
    private final long MAX_INTERVAL_BETWEEN_FETCH_CONTENT_IN_MILLISECONDS = 40000;

    /**
     * Recorded each time isAlreadyFetching lets a fetch through, and used to spot a pending
     * request that has gone stale.
     */
    private long mLastFetchContentTimestamp;

    /**
     * Constructor for the HomePage Unit
     *
     * @param tblHomePageDataProvider holds a reference to the TBLHomePageDataProvider that contains all the recommendation data
     * @param publisherName holds the publisher's name
     * @param pageUnitName a name to distinct the unit from others
     * @param reqCount the number  of recommendation to be displayed
     */
    public TBLHomePageUnit(TBLHomePageDataProvider tblHomePageDataProvider, String publisherName, String pageUnitName, int reqCount, String viewId) {
        mTBLHomePageDataProvider = tblHomePageDataProvider;
        mPublisherName = publisherName;
        mUnitName = pageUnitName;
        mReqCount = reqCount;
        // Every unit starts in INIT, so its first fetch is never blocked.
        mFetchingStatus = new AtomicInteger(FETCHING_STATE.INIT);
        mViewId = viewId;
    }

    public void setTBLNativeUnit(@Nullable TBLNativeUnit TBLNativeUnit) {
        mTBLNativeUnit = TBLNativeUnit;
    }

    public void setUnifiedId(String unifiedId) {
        mUnifiedId = unifiedId;
    }

    public void setTargetType(String targetType) {
        mTargetType = targetType;
    }

    public void setTBLHomePageListener(@Nullable TBLHomePageListener tblHomePageListener) {
        mTBLHomePageListener = tblHomePageListener;
    }

    /**
     * Clear all resources and unregister the current HomePageUnit from TBLHomePageDataProvider.
     */
    public void clear() {
        if (mTBLNativeUnit != null) {
            mTBLNativeUnit.clear();
            mTBLNativeUnit = null;
        }
        mTBLHomePageListener = null;

        // Items are released one by one before the provider drops them from its cache; the
        // provider reference is nulled afterwards, so no fetch, getHomePageItem or
        // shouldPositionBeSwapped call may follow clear().
        ArrayList<TBLHomePageItem> tblHomePageItems = mTBLHomePageDataProvider.getAllHomePageItemsForPageUnit(this);
        for (TBLHomePageItem tblHomePageItem : tblHomePageItems) {
            tblHomePageItem.clear();
        }
        mTBLHomePageDataProvider.clearHomePageItemsForUnitFromCache(mUnitName, tblHomePageItems);
        mTBLHomePageDataProvider = null;
        mTBLNativeListener = null;
    }

    /**
     * Same item release as clear(), but the provider and listeners are kept so the unit can fetch
     * again; the cache call is skipped when the unit has no items.
     */
    private void clearingTBLHomePageItemsOfThisUnitOnTBLHomePageDataProvider() {
        ArrayList<TBLHomePageItem> tblHomePageItems = mTBLHomePageDataProvider.getAllHomePageItemsForPageUnit(this);

        if (!tblHomePageItems.isEmpty()) {
            for (TBLHomePageItem tblHomePageItem : tblHomePageItems) {
                tblHomePageItem.clear();
            }
            mTBLHomePageDataProvider.clearHomePageItemsForUnitFromCache(mUnitName, tblHomePageItems);
        }
    }

    /**
     * Returning to INIT is what lets the next two-argument fetchContent send a request, and
     * nulling the request data makes it rebuild with the current target type and unified id.
     */
    private void resetUnitToDefault() {
        mNumberOfRetryAttempts.set(0);
        mTBLRequestData = null;
        mFetchingStatus.set(FETCHING_STATE.INIT);
    }

    private boolean didPassEnoughTimeFromLastFetchContent(long executionTime) {
        // Strictly greater than: with a last fetch at 10000 and a call at 50000 the gap is exactly
        // 40000, so the fetch is still blocked; at 50001 it goes through.
        return executionTime - mLastFetchContentTimestamp > MAX_INTERVAL_BETWEEN_FETCH_CONTENT_IN_MILLISECONDS;
    }

    /**
     * Fetch data for the HomePage Unit.
     */
    public void fetchContent() {
        if (isAlreadyFetching()) {
            return;
        }

        // Old items are cleared before the state reset, so stale recommendations are not served
        // while the new download runs.
        clearingTBLHomePageItemsOfThisUnitOnTBLHomePageDataProvider();
        resetUnitToDefault();

        mTBLHomePageDataProvider.downloadDataForUnit(this);
    }

    private boolean isAlreadyFetching() {
        long executionTime = System.currentTimeMillis();

        TBLLogger.d(TAG, String.format("trying fetchContent of unit \"%s\" execute time %s", mUnitName, executionTime));
        // Only a pending request younger than 40 seconds blocks the call; any other state, or a
        // stale pending request, updates the timestamp and lets the fetch proceed.
        if(mFetchingStatus.get() == FETCHING_STATE.PENDING_REQUEST && !didPassEnoughTimeFromLastFetchContent(executionTime)) {
            TBLLogger.d(TAG, String.format("fetchContent of unit \"%s\" already in fetching mode", mUnitName));
            return true;
        } else {
            mLastFetchContentTimestamp = executionTime;
            TBLLogger.d(TAG, String.format("fetchContent of unit \"%s\" execute time %s", mUnitName, executionTime));
            return false;
        }
    }

    /**
     * @param absolutePositionFromInstantiation the position the TBLHomePageItem should occupies
     * @return TBLHomePageItem recommendation from the list of recommendations otherwise null
     */
    @Nullable
    public TBLHomePageItem getHomePageItem(int absolutePositionFromInstantiation) {
        if(mStartPositionIndex == null) {
            TBLLogger.d(TAG, "Can't retrieve HomePageItem because start position isn't set yet");
            if (mTBLHomePageListener != null) {
                mTBLHomePageListener.onHomePageError("SWAP_FAILED_DUE_TO_MISSING_START_POSITION_ON_UNIT", mUnitName);
            }
            return null;
        }

        TBLLogger.d(TAG, String.format("getHomePageItem unit \"%s\" absolutePosition is %s", mUnitName, absolutePositionFromInstantiation));
        // The provider works in unit-relative positions: with a start index of 5, absolute
        // position 8 asks for item 3.
        TBLHomePageItem item = mTBLHomePageDataProvider.getHomePageItem(absolutePositionFromInstantiation - mStartPositionIndex, this);
        if (item != null) {
            // Listeners are attached on every retrieval, so an item carries whichever listeners
            // the unit holds at that moment.
            item.setNativeListener(mTBLNativeListener);
            item.setHomePageListener(mTBLHomePageListener);
        } else {
            TBLLogger.d(TAG, "Unable to set listener, tblHomePageItem is null");
        }
        return item;
    }

    /*
     * Retrieve recommendation for the TBLNativeUnit of this TBLHomePageUnit
     */
    public void fetchContent(final boolean shouldSendAvailable, final TBLHomePageRecommendationRequestCallback tblRecommendationRequestCallback) {
        TBLLogger.d(TAG, String.format("Fetching recommendation for unitName \"%s\" with recCount of %s", mUnitName, mReqCount));
        if (mReqCount > 0 && mFetchingStatus.get() == FETCHING_STATE.INIT) {

            // The state moves to PENDING_REQUEST before the request is sent, so a repeated call in
            // the meantime is canceled rather than sending a duplicate.
            mFetchingStatus.set(FETCHING_STATE.PENDING_REQUEST);

            // The request data is built once after each reset and reused by the retries below.
            if (mTBLRequestData == null) {
                mTBLRequestData = new TBLRequestData()
                        .setAvailable(!shouldSendAvailable)
                        .setRecCount(mReqCount)
                        .setViewId(mViewId)
                        .setShouldExecuteFirstBatchOnly();
                if( !TextUtils.isEmpty(mTargetType)){
                    mTBLRequestData.setTargetType(mTargetType);
                }
                if( !TextUtils.isEmpty(mUnifiedId)){
                    mTBLRequestData.setUserUnifiedId(mUnifiedId);
                }
            }
            // Without a native unit no request is sent and the callback is never called, yet the
            // state stays PENDING_REQUEST, so a later no-argument fetchContent is blocked until 40
            // seconds have passed.
            if (mTBLNativeUnit != null) {
                mTBLNativeUnit.setRequestData(mTBLRequestData);
                mTBLNativeUnit.fetchRecommendations(new TBLRecommendationRequestCallback() {
                    @Override
                    public void onRecommendationsFetched(TBLRecommendationsResponse tblRecommendationsResponse) {
                        // COMPLETED makes shouldPositionBeSwapped check the provider for a filled
                        // item instead of swapping every configured position.
                        mFetchingStatus.set(FETCHING_STATE.COMPLETED);
                        tblRecommendationRequestCallback.onRecommendationsFetched(tblRecommendationsResponse);
                    }

                    @Override
                    public void onRecommendationsFailed(Throwable error) {
                        // The caller hears about every failure, including those that are retried.
                        tblRecommendationRequestCallback.onRecommendationsFailed(error);
                        // getAndAdd returns the count before the increment: with a maximum of 2,
                        // the first two failures retry and the third ends in FAILURE, so at most
                        // three requests are sent; once the unit is cleared, failures go straight
                        // to FAILURE.
                        if (mTBLHomePageDataProvider != null && (mNumberOfRetryAttempts.getAndAdd(1) < mTBLHomePageDataProvider.getMaxFetchingRetryAttempts())) {
                            // The retry must go back to INIT, because the recursive call only
                            // sends a request from that state.
                            mFetchingStatus.set(FETCHING_STATE.INIT);
                            // The logged count already includes the current attempt.
                            TBLLogger.d(TAG, String.format("Retry fetch recommendation, attempt number #%s,for unitName %s", mNumberOfRetryAttempts, mUnitName));
                            fetchContent(shouldSendAvailable, tblRecommendationRequestCallback);
                        } else {
                            mFetchingStatus.set(FETCHING_STATE.FAILURE);
                            // the provider is gone once the unit was cleared
                            if (mTBLHomePageDataProvider != null) {
                                mTBLHomePageDataProvider.notifyFailedToRetrieveNewData(mUnitName);
                            }
                            if (mTBLHomePageListener != null) {
                                mTBLHomePageListener.onHomePageError("FAILED_TO_RETRIEVE_RECOMMENDATION", mUnitName);
                            }
                        }
                    }
                });
            } else {
                TBLLogger.d(TAG, String.format("Tried to fetchContent but TBLHomePageUnit doesn't have TBLNativeUnit. Unit name = %s", mUnitName));
            }
        } else {
            // Reached with a non-positive request count, or when a request is already pending,
            // completed or failed; only resetUnitToDefault returns the state to INIT.
            TBLLogger.d(TAG, String.format("Fetching recommendation for unitName %s canceled because request count is %s or the state %s is not supporting of fetching", mUnitName, mReqCount, getFetchStateAsString(mFetchingStatus.get())));
            if (tblRecommendationRequestCallback != null) {
                tblRecommendationRequestCallback.onRequestCanceled();
            }
        }
    }

    /**
     * Used only to name the state in log messages.
     */
    private String getFetchStateAsString(int state) {
        switch (state) {
            case FETCHING_STATE.INIT:
                return "INIT";
            case FETCHING_STATE.COMPLETED:
                return "COMPLETED";
            case FETCHING_STATE.PENDING_REQUEST:
                return "PENDING_REQUEST";
            case FETCHING_STATE.FAILURE:
                return "FAILURE";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Set the TBLNativeListener of the TBLNativeUnit, if there is one
     *
     * @param tblNativeListener current native listener
     */
    public void setTBLNativeListener(TBLNativeListener tblNativeListener) {
        // Without a native unit the new listener is not stored, so items returned later by
        // getHomePageItem keep getting the previously stored listener.
        if (mTBLNativeUnit != null) {
            mTBLNativeListener = tblNativeListener;
            mTBLNativeUnit.setTBLNativeListener(mTBLNativeListener);
        }
    }

    /**
     * @return get the reference of the TBLNativeUnit
     */
    @Nullable
    public TBLNativeUnit getTBLNativeUnit() {
        return mTBLNativeUnit;
    }

    /**
     * @return get the current publisher name
     */
    public String getPublisherName() {
        return mPublisherName;
    }

    /**
     * @return get the current unit name
     */
    public String getUnitName() {
        return mUnitName;
    }

    public String getViewId() {
        return mViewId;
    }

    /**
     * Returns null until a start position has been set.
     */
    public Integer getStartPositionIndex() {
        return mStartPositionIndex;
    }

    /**
     * Set the position of the start page unit.
     *
     * @param startPositionIndex the absolute position of the first item of this unit
     */
    public void setStartPositionIndex(Integer startPositionIndex) {
        mStartPositionIndex = startPositionIndex;
    }

    /**
     * @param config the home page configuration deciding which positions are swapped
     * @param unitPosition the absolute position to check
     */
    public boolean shouldPositionBeSwapped(TBLHomePageConfig config, int unitPosition) {

        // The start index must already be set, because the unboxing here fails on null.
        int unitRelativePosition = unitPosition - mStartPositionIndex;
        boolean isUnitPositionNeedsToBeReplaced = config.shouldWeSwapPosition(mUnitName, unitRelativePosition);

        if (!isUnitPositionNeedsToBeReplaced) {
            return false;
        }
        // Before or during a request, every configured position is swapped in advance of the
        // content; after completion, only positions whose item has a recommendation are swapped.
        switch (mFetchingStatus.get()) {
            case FETCHING_STATE.INIT:
            case FETCHING_STATE.PENDING_REQUEST:
                return true;
            case FETCHING_STATE.COMPLETED:
                TBLHomePageItem tblHomePageItem = this.mTBLHomePageDataProvider.getHomePageItem(unitRelativePosition, this);
                if (tblHomePageItem != null && tblHomePageItem.isRecommendationSet()) {
                    return true;
                }
            // COMPLETED falls through to here when the item is missing or has no recommendation,
            // so the answer is false.
            case FETCHING_STATE.FAILURE:
            default:
                return false;
        }
    }

    /**
     * Integer constants used as the state values; source retention means the annotation is not
     * kept at runtime.
     */
    @Keep
    @Retention(RetentionPolicy.SOURCE)
    public @interface FETCHING_STATE {
        int INIT = 0;
        int PENDING_REQUEST = 1;
        int COMPLETED = 2;
        int FAILURE = 3;
    }
}
