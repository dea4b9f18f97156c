/*
 * Maps a SourceConfig's type to a MIME string by its SourceType ordinal, so the mapping depends on
 * the declaration order of that enum.
 */
package com.bitmovin.player.core.util;

import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class SourceMimeTypes {
    public static final String getMimeType(SourceConfig sourceConfig) {
        String str;
        Intrinsics.checkNotNullParameter(sourceConfig, "<this>");
        int ordinal = sourceConfig.type.ordinal();
        SourceType flagsHolder = SourceType.Dash;
        if (ordinal == 0) {
            str = "application/dash+xml";
        } else if (ordinal == 1) {
            str = "application/x-mpegURL";
        } else if (ordinal == 2) {
            str = "application/vnd.ms-sstr+xml";
        } else {
            // Any ordinal beyond 3 throws NoWhenBranchMatchedException, so a new SourceType needs
            // a branch here.
            if (ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
            str = "video/mp4";
        }
        return str;
    }
}
