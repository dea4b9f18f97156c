// Stand-in for the media engine's BundledChunkExtractor (the engine fork is outside code): a chunk read by one container extractor; it keeps what it was made of.
package com.bitmovin.media3.exoplayer.source.chunk;

import app.codec.MultiModeAdapter;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.extractor.Extractor;

public final class BundledChunkExtractor implements ChunkExtractor {
    /** FACTORY */
    public static final MultiModeAdapter y0 = new MultiModeAdapter(5);

    public final Extractor extractor;
    public final int primaryTrackType;
    public final Format primaryTrackManifestFormat;

    public BundledChunkExtractor(Extractor extractor, int primaryTrackType, Format primaryTrackManifestFormat) {
        this.extractor = extractor;
        this.primaryTrackType = primaryTrackType;
        this.primaryTrackManifestFormat = primaryTrackManifestFormat;
    }
}
