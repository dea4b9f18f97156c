// Stand-in for the media engine's Id3Decoder (the engine fork is outside code): only the predicate that picks which ID3 frames are decoded.
package com.bitmovin.media3.extractor.metadata.id3;

public final class Id3Decoder {
    private Id3Decoder() {
    }

    public interface FramePredicate {
        /** evaluate(majorVersion, id0, id1, id2, id3) */
        boolean d(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
