// Stands in for Fresco's platform decoder (outside code): decodes an encoded image with Android's BitmapFactory into a bitmap reference released by recycling.
package com.facebook.imagepipeline.platform;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.imagepipeline.image.EncodedImage;

import java.io.IOException;
import java.io.InputStream;

public class PlatformDecoder {
    public CloseableReference<Bitmap> decodeFromEncodedImageWithColorSpace(EncodedImage encodedImage, Bitmap.Config bitmapConfig, ColorSpace colorSpace) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = bitmapConfig;
        options.inPreferredColorSpace = colorSpace;
        options.inSampleSize = encodedImage.getSampleSize();
        try (InputStream stream = encodedImage.getInputStreamOrThrow()) {
            // A new bitmap each time, recycled on close, where Fresco's decoder reuses bitmaps
            // from its pool.
            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
            if (bitmap == null) {
                throw new IllegalStateException("BitmapFactory returned null");
            }
            return CloseableReference.of(bitmap, SimpleBitmapReleaser.getInstance());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** decodeJPEGFromEncodedImageWithColorSpace (the stand-in decodes the whole image, whatever length is). */
    public CloseableReference<Bitmap> b(EncodedImage encodedImage, Bitmap.Config bitmapConfig, int length, ColorSpace colorSpace) {
        return decodeFromEncodedImageWithColorSpace(encodedImage, bitmapConfig, colorSpace);
    }
}
