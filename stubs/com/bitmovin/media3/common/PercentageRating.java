// Stand-in for the media engine's PercentageRating (the engine fork is outside code): a percentage, or unrated (-1).
package com.bitmovin.media3.common;

import android.os.Bundle;

public final class PercentageRating extends Rating {
    /** CREATOR */
    public static final Bundleable.Creator t0 = new Bundleable.Creator() {
        @Override
        public Bundleable i(Bundle bundle) {
            return new PercentageRating(bundle.getFloat("1", -1.0F));
        }
    };

    public final float percent;

    public PercentageRating(float percent) {
        this.percent = percent;
    }
}
