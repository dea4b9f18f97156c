// Stands in for Glide's DefaultImageHeaderParser.Reader (outside code under an invented name).
package streams;

import java.io.IOException;

public interface ByteReader {
    short readByte() throws IOException;

    int readShort() throws IOException;

    long skip(long total) throws IOException;
}
