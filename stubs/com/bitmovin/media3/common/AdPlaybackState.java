// Stand-in for the media engine's AdPlaybackState (the engine fork is outside code): the ad groups of a period; none here.
package com.bitmovin.media3.common;

import android.os.Bundle;

public final class AdPlaybackState implements Bundleable {
    /** NONE */
    public static final AdPlaybackState v0 = new AdPlaybackState(null);
    /** CREATOR */
    public static final Bundleable.Creator B0 = new Bundleable.Creator() {
        @Override
        public Bundleable i(Bundle bundle) {
            return new AdPlaybackState(bundle.getString("0"));
        }
    };

    public final Object adsId;

    public AdPlaybackState(Object adsId) {
        this.adsId = adsId;
    }
}
