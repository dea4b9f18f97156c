// Stands in for Glide's ImageHeaderParser (outside code under an invented name): an image's type from its first bytes.
package codec;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface HeaderParser {
    ImageHeaderParser.ImageType getType(ByteBuffer data) throws IOException;
}
