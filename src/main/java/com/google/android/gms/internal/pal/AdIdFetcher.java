package com.google.android.gms.internal.pal;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import xj.AdInfoCallback;

/**
 * Fetches the device's advertising info for IDFAManager. The advertising-ID service must not be
 * called on the main thread, so each fetch runs on its own thread; when the service can't answer
 * (no Play services, an I/O or connection error) the callback gets null.
 */
public final class AdIdFetcher {

    private AdIdFetcher() {}

    public static void fetchAdInfo(Context context, AdInfoCallback callback) {
        // A new thread for each call, so concurrent fetches never share one.
        new Thread(() -> {
            AdvertisingIdClient.Info info;
            try {
                info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            } catch (Exception e) {
                Log.w("IDFAManager", "advertising info unavailable", e);
                info = null;
            }
            // Runs on the fetch thread, not the caller's, with null after any failure; callers
            // switch threads themselves for UI work.
            callback.invoke(info);
        }, "IDFAManager-fetch").start();
    }
}
