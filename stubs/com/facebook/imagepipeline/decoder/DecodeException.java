// Stands in for Fresco's DecodeException (outside code): a decode refused; nothing reads the encoded image it is given, so it is not kept.
package com.facebook.imagepipeline.decoder;

import com.facebook.imagepipeline.image.EncodedImage;

public class DecodeException extends RuntimeException {
    public DecodeException(String message, EncodedImage encodedImage) {
        super(message);
    }
}
