/*
 * Wraps an image stream and splices a fixed block of header bytes plus one orientation byte in
 * after the wrapped stream's first two bytes, then passes the rest through. position counts the
 * bytes handed out, and both read methods use it to choose the source: the wrapped stream below 2,
 * EXIF_HEADER from 2 to 30, the orientation byte at 31, and the wrapped stream again after that.
 * mark and reset are refused because position cannot be rolled back.
 */
package image.data;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.util.StringHelpers;

public final class ExifOrientationStream extends FilterInputStream {
    public static final byte[] EXIF_HEADER;
    public static final int ORIENTATION_INDEX;
    public final byte orientation;
    public int position;

    static {
        byte[] header = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
        EXIF_HEADER = header;
        // The header holds 29 bytes, so this is 31: output positions 2 to 30 copy the header and
        // position 31 carries the orientation.
        ORIENTATION_INDEX = header.length + 2;
    }

    public ExifOrientationStream(InputStream inputStream, int orientation) {
        super(inputStream);
        // Accepts -1 through 8; any other value throws before the stream is used.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException(StringHelpers.appendInt("Cannot add invalid orientation: ", orientation));
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read() throws IOException {
        int result;
        int pos = this.position;
        // the first two bytes and everything after the injected segment come from the wrapped stream
        if (pos < 2 || pos > ORIENTATION_INDEX) {
            result = super.read();
        } else {
            result = pos == ORIENTATION_INDEX ? this.orientation : EXIF_HEADER[pos - 2] & 255;
        }
        if (result != -1) {
            this.position++;
        }
        return result;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            this.position = (int) (this.position + skipped);
        }
        return skipped;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read;
        int pos = this.position;
        int orientationIndex = ORIENTATION_INDEX;
        if (pos > orientationIndex) {
            read = super.read(buffer, offset, length);
        } else if (pos == orientationIndex) {
            buffer[offset] = this.orientation;
            read = 1;
        } else if (pos < 2) {
            read = super.read(buffer, offset, 2 - pos);
        } else {
            // Serves only up to the end of the header. A large buffer read at position 2 returns
            // 29 bytes, and the next call returns the single orientation byte.
            read = Math.min(orientationIndex - pos, length);
            System.arraycopy(EXIF_HEADER, this.position - 2, buffer, offset, read);
        }
        if (read > 0) {
            this.position += read;
        }
        return read;
    }
}
