// Stands in for Glide's ResourceEncoder (outside code under an invented name): its encode strategy and the write to a file.
package codec;

import java.io.File;

public interface Encoder {
    int measure(EncodeOptions options);

    boolean writeTo(Object resource, File file, EncodeOptions options);
}
