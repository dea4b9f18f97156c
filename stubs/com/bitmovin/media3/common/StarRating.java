// Stand-in for the media engine's StarRating (the engine fork is outside code): a number of stars out of a maximum, or unrated.
package com.bitmovin.media3.common;

import app.media.MultiTaskHandler;

public final class StarRating extends Rating {
    /** FIELD_MAX_STARS */
    public static final String t0 = Integer.toString(1, 36);
    /** FIELD_STAR_RATING */
    public static final String u0 = Integer.toString(2, 36);
    /** CREATOR */
    public static final Bundleable.Creator v0 = new MultiTaskHandler(6);

    public final int maxStars;
    public final float starRating;

    public StarRating(int maxStars) {
        this.maxStars = maxStars;
        this.starRating = -1.0F;
    }

    public StarRating(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
