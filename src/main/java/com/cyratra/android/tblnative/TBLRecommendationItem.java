package com.cyratra.android.tblnative;

/**
 * One recommendation: its title and the URL it opens.
 */
public final class TBLRecommendationItem {
    public final String title;
    public final String url;

    /**
     * The constructor checks nothing; either field may be null.
     */
    public TBLRecommendationItem(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
