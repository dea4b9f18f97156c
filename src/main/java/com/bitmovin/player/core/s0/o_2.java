package com.bitmovin.player.core.s0;

/** A read's expected length in bytes, shared with the block that reads it; -1 when unknown. */
public final class o_2 {
    /**
     * This field is public and mutable, so the reader may change it after construction.
     */
    public int f;

    public o_2(int length) {
        this.f = length;
    }
}
