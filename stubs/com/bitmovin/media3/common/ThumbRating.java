// Stand-in for the media engine's ThumbRating (the engine fork is outside code): thumbs up or down, or unrated.
package com.bitmovin.media3.common;

import app.media.MultiTaskHandler;

public final class ThumbRating extends Rating {
    /** FIELD_RATED */
    public static final String t0 = Integer.toString(1, 36);
    /** FIELD_IS_THUMBS_UP */
    public static final String u0 = Integer.toString(2, 36);
    /** CREATOR */
    public static final Bundleable.Creator v0 = new MultiTaskHandler(7);

    public final boolean rated;
    public final boolean isThumbsUp;

    public ThumbRating() {
        this.rated = false;
        this.isThumbsUp = false;
    }

    public ThumbRating(boolean isThumbsUp) {
        this.rated = true;
        this.isThumbsUp = isThumbsUp;
    }
}
