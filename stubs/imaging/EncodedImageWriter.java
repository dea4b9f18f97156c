// Stands in for Fresco's encoded image writer (outside code under an invented name): its stream copier.
package imaging;

import io.ByteSink;

import java.io.IOException;
import java.io.InputStream;

public final class EncodedImageWriter {
    public final Streams streams = new Streams();

    public static final class Streams {
        public void copy(InputStream in, ByteSink out) throws IOException {
            byte[] buffer = new byte[16384];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
