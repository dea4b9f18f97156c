// Stand-in for the media engine's Util (the engine fork is outside code): the device's API level.
package com.bitmovin.media3.common.util;

import android.os.Build;

public final class Util {
    /** SDK_INT */
    public static final int a_5 = Build.VERSION.SDK_INT;

    private Util() {
    }
}
