// Stands in for the media engine fork's logger (outside code): only the member called.
package com.bitmovin.media3.common.util;

public final class Log {

    private Log() {}

    public static void g(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        android.util.Log.d(tag, message, throwable);
    }
}
