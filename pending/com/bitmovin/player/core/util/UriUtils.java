package com.bitmovin.player.core.util;

import android.net.Uri;

import checks.KotlinChecks;

public final class UriUtils {
    /**
     * Null input fails the parameter check instead of reaching Uri.parse.
     */
    public static final Uri parseUri(String str) {
        KotlinChecks.checkNotNullParameter(str, "<this>");
        Uri uri = Uri.parse(str);
        return uri;
    }
}
