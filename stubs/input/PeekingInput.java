// Stands in for the engine fork's MediaParser input over an extractor input (InputReaderAdapterV30): reads what the input holds and counts what was peeked.
package input;

import android.media.MediaParser;

import com.bitmovin.media3.extractor.DefaultExtractorInput;

public final class PeekingInput implements MediaParser.SeekableInputReader {
    private final DefaultExtractorInput input;
    public int totalPeekedBytes;

    public PeekingInput(DefaultExtractorInput input) {
        this.input = input;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) {
        int count = Math.min(readLength, input.data.length - input.position);
        if (count <= 0) {
            return -1;
        }
        System.arraycopy(input.data, input.position, buffer, offset, count);
        input.position += count;
        return count;
    }

    @Override
    public long getPosition() {
        return input.position;
    }

    @Override
    public long getLength() {
        return input.data.length;
    }

    @Override
    public void seekToPosition(long position) {
        input.position = (int) position;
    }
}
