// Stands in for Fresco's ImageDecoder under its shrunk name (outside code): decodes an encoded image into a closeable image.
package w7;

import com.facebook.imagepipeline.image.EncodedImage;

public interface b_2 {
    /** decode */
    y7.d_2 a(EncodedImage encodedImage, int length, y7.QualityInfo qualityInfo, s7.b_2 options);
}
