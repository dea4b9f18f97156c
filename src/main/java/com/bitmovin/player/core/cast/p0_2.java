package com.bitmovin.player.core.cast;

import cc.u_2;

/** The player's side of a Cast SDK value; the Cast SDK is a stand-in here, so its values are handed on as they are. */
public final class p0_2 {
    private p0_2() {
    }

    public static Object a(u_2 value) {
        return value;
    }

    public static Object c(u_2 value) {
        return value;
    }
}
