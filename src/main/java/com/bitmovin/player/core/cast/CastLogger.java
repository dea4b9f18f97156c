/*
 * Holds one static logger, made by vm.b_2.d for CastPlayer.class.
 */
package com.bitmovin.player.core.cast;

public final class CastLogger {
    public static final vm.a_2 LOGGER = vm.b_2.d(CastPlayer.class);
}
