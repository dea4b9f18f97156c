package com.bitmovin.player.core.c0;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.exoplayer.offline.DownloadRequest;
import com.bitmovin.media3.exoplayer.offline.Downloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The player's download loader: a download reads its request's uri through the data source into
 * the file named by the request's id in the download folder.
 */
public final class e_2 implements Downloader.Factory {
    /** A static the download cache key factory (player.download.LambdaAdapter type 0) reads and does not use; no file shows its value. */
    public static final int g = 0;

    private final File folder;
    private final DataSource.Factory dataSourceFactory;

    public e_2(File folder, DataSource.Factory dataSourceFactory) {
        this.folder = folder;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public Downloader createDownloader(DownloadRequest request) {
        return () -> {
            DataSource source = dataSourceFactory.createDataSource();
            long length = 0;
            // The file is named by the request's id; an existing file of that name is overwritten.
            try (OutputStream out = new FileOutputStream(new File(folder, request.f))) {
                source.a(new DataSpec(request.uri));
                byte[] buffer = new byte[8192];
                // Reads until a negative result, the end of input, and writes each chunk as read.
                for (int read; (read = source.read(buffer, 0, buffer.length)) >= 0; ) {
                    out.write(buffer, 0, read);
                    length += read;
                }
            } finally {
                // Closes the source even when opening or reading throws.
                source.close();
            }
            // The bytes written, e.g. 20000 after reads of 8192, 8192 and 3616.
            return length;
        };
    }
}
