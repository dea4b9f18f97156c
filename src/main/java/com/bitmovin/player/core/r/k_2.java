package com.bitmovin.player.core.r;

/** Told when the track selections it depends on are reset to their defaults. */
public interface k_2 {
    /**
     * Carries no detail of which selections were reset, or to what.
     */
    void c();
}
