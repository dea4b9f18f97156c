// Stands in for Fresco's DecodeException (outside code): a decode refused, with the encoded image it was given.
package com.facebook.imagepipeline.decoder;

import com.facebook.imagepipeline.image.EncodedImage;

public class DecodeException extends RuntimeException {
    private final EncodedImage encodedImage;

    public DecodeException(String message, EncodedImage encodedImage) {
        super(message);
        this.encodedImage = encodedImage;
    }

    public EncodedImage getEncodedImage() {
        return encodedImage;
    }
}
