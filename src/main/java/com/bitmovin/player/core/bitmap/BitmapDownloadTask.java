/*
 * Downloads an image in the background and decodes it into a Bitmap. The URL is the first string
 * argument. The task result is null when the URL is null or not a network URL, and also when
 * opening or decoding fails, because every exception inside the try is caught and logged.
 */
package com.bitmovin.player.core.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.webkit.URLUtil;

import java.net.URL;

import kotlin.jvm.internal.Intrinsics;

public abstract class BitmapDownloadTask extends AsyncTask<String, Void, Bitmap> {

    @Override
    public final Bitmap doInBackground(String... strings) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        // Only the first argument is read. An empty argument array throws
        // ArrayIndexOutOfBoundsException here, outside the try, so that error is not caught.
        String url = strings[0];
        Bitmap imageBitmap = null;
        if (url != null) {
            try {
                if (URLUtil.isNetworkUrl(url)) {
                    // BitmapFactory.decodeStream returns null when the downloaded bytes cannot be
                    // decoded, so a reachable URL can still yield null.
                    imageBitmap = BitmapFactory.decodeStream(new URL(strings[0]).openConnection().getInputStream());
                } else {
                    // signals the non-network url
                    Intrinsics.checkNotNull(strings[0]);
                    // Throwing null raises a NullPointerException, which the catch below logs, so
                    // imageBitmap stays null.
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return imageBitmap;
    }
}
