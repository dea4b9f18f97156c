// Stand-in for the media engine's MatroskaExtractor (the engine fork is outside code): reads Matroska and WebM; nothing is parsed.
package com.bitmovin.media3.extractor.mkv;

import com.bitmovin.media3.extractor.Extractor;

public final class MatroskaExtractor implements Extractor {
    public final int flags;

    public MatroskaExtractor(int flags) {
        this.flags = flags;
    }
}
