// Stand-in for the media engine fork's shrunk default source factory loader (DefaultMediaSourceFactory's delegate loader): it keeps the extractors factory.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.extractor.ExtractorsFactory;

public final class d_2 {
    public final ExtractorsFactory a;

    public d_2(ExtractorsFactory extractorsFactory) {
        this.a = extractorsFactory;
    }
}
