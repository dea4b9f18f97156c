// Stand-in for the media engine fork's ProgressiveMediaSource: only its Factory, which keeps what it is built from.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.extractor.ExtractorsFactory;

public final class ProgressiveMediaSource {
    private ProgressiveMediaSource() {
    }

    public static final class Factory {
        public final DataSource.Factory dataSourceFactory;
        public final ExtractorsFactory extractorsFactory;

        public Factory(DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
            this.dataSourceFactory = dataSourceFactory;
            this.extractorsFactory = extractorsFactory;
        }
    }
}
