/*
 * Request options kept in public fields, with chainable setters such as new
 * TBLRequestData().setRecCount(4).setViewId(id). Fields never set keep Java's defaults: false, 0
 * or null.
 */
package com.cyratra.android.tblnative;

/**
 * What one recommendations request asks for; each setter returns this request.
 */
public final class TBLRequestData {
    public boolean available;
    public int recCount;
    public String viewId;
    public boolean firstBatchOnly;
    public String targetType;
    public String userUnifiedId;

    public TBLRequestData setAvailable(boolean available) {
        this.available = available;
        return this;
    }

    public TBLRequestData setRecCount(int recCount) {
        this.recCount = recCount;
        return this;
    }

    public TBLRequestData setViewId(String viewId) {
        this.viewId = viewId;
        return this;
    }

    /**
     * Can only turn the flag on; only a direct write to the public field turns it off again.
     */
    public TBLRequestData setShouldExecuteFirstBatchOnly() {
        this.firstBatchOnly = true;
        return this;
    }

    public TBLRequestData setTargetType(String targetType) {
        this.targetType = targetType;
        return this;
    }

    public TBLRequestData setUserUnifiedId(String userUnifiedId) {
        this.userUnifiedId = userUnifiedId;
        return this;
    }
}
