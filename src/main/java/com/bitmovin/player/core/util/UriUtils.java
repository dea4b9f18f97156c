/*
 * Parses a non-null string into an Android Uri with Uri.parse; a null argument throws instead.
 */
package com.bitmovin.player.core.util;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class UriUtils {
    public static final Uri parseUri(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Uri uri = Uri.parse(str);
        return uri;
    }
}
