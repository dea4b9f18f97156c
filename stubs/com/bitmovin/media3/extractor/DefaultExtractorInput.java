// Stand-in for the media engine's DefaultExtractorInput (the engine fork is outside code): bytes read from a stream; here from an array.
package com.bitmovin.media3.extractor;

public final class DefaultExtractorInput {
    public final byte[] data;
    public int position;

    public DefaultExtractorInput(byte[] data) {
        this.data = data;
    }
}
