/*
 * Converts the session's level to an int percent; the preceding check's message requires the main
 * thread.
 */
package com.bitmovin.player.core.cast;

public final class CastVolumeConverter {

    public static final int toVolumePercent(dc.e_2 castSession) {
        double d;
        xc.e_2.f("Must be called from the main thread.");
        cc.h0_2 client = castSession.i;
        // When castSession.i is null or its n() returns false, the level is taken as 0, giving 0.
        if (client == null || !client.n()) {
            d = 0.0d;
        } else {
            client.h();
            d = client.K0;
        }
        double percent = d * 100;
        if (Double.isNaN(percent)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Example: a level of 0.425 gives 42.5, which rounds to 43. Values outside the int range
        // are clamped instead of wrapping.
        return percent > 2.147483647E09 ? Integer.MAX_VALUE
            : percent < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(percent);
    }
}
