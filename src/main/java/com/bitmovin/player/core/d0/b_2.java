package com.bitmovin.player.core.d0;

import java.io.File;

/** Tells whether the download folder has room: at least minFreeBytes usable. */
public final class b_2 {
    private final File folder;
    private final long minFreeBytes;

    public b_2(File folder, long minFreeBytes) {
        this.folder = folder;
        this.minFreeBytes = minFreeBytes;
    }

    /** Enough space to download. */
    public boolean f() {
        return folder.getUsableSpace() >= minFreeBytes;
    }
}
