// Stands in for Glide's ImageHeaderParserUtils.TypeReader (outside code under an invented name).
package sources;

import com.bumptech.glide.load.ImageHeaderParser;

import codec.HeaderParser;

import java.io.IOException;

public interface BufferPool {
    ImageHeaderParser.ImageType getImageType(HeaderParser parser) throws IOException;
}
