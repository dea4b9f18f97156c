// Stand-in for the media engine's HeartRating (the engine fork is outside code): liked or not, or unrated.
package com.bitmovin.media3.common;

import android.os.Bundle;

public final class HeartRating extends Rating {
    /** CREATOR */
    public static final Bundleable.Creator v0 = new Bundleable.Creator() {
        @Override
        public Bundleable i(Bundle bundle) {
            return bundle.getBoolean("1", false) ? new HeartRating(bundle.getBoolean("2", false)) : new HeartRating();
        }
    };

    public final boolean rated;
    public final boolean isHeart;

    public HeartRating() {
        this.rated = false;
        this.isHeart = false;
    }

    public HeartRating(boolean isHeart) {
        this.rated = true;
        this.isHeart = isHeart;
    }
}
