package com.cyratra.android.listeners;

/**
 * Hears of a home-page unit's errors, by error name and unit name.
 */
public interface TBLHomePageListener {
    /**
     * error is the error's name; unitName is the unit it came from.
     */
    void onHomePageError(String error, String unitName);
}
