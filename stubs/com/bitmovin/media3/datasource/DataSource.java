// Stand-in for the media engine's DataSource (the engine fork is outside code): opens a DataSpec (a), reads its bytes, closes.
package com.bitmovin.media3.datasource;

import android.net.Uri;

import java.io.IOException;

public interface DataSource {
    /** Opens the read; returns the length, or -1 when unknown. */
    long a(DataSpec dataSpec) throws IOException;

    /** Reads up to length bytes into buffer at offset; -1 at the end. Its IOException goes unchecked, as in the engine's Kotlin. */
    int read(byte[] buffer, int offset, int length);

    Uri getUri();

    void close() throws IOException;

    interface Factory {
        DataSource createDataSource();
    }
}
