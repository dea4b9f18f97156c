// Stands in for Fresco's DefaultImageDecoder under its shrunk name (outside code): finds an image's format with the served ImageFormatChecker, then hands it to its default decoder, the app's ImageDecoder over this one (the format switch); the animated decoders are those the animated factory gives.
package w7;

import app.image2.ImageDecoder;

import com.facebook.imageformat.ImageFormat;
import com.facebook.imageformat.ImageFormatChecker;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.platform.PlatformDecoder;

public class a_2 implements b_2 {
    /** animatedGifDecoder */
    public final b_2 f;
    /** animatedWebPDecoder */
    public final b_2 s;
    /** platformDecoder */
    public final PlatformDecoder A;
    private final b_2 defaultDecoder;

    public a_2(b_2 animatedGifDecoder, b_2 animatedWebPDecoder, PlatformDecoder platformDecoder) {
        this.f = animatedGifDecoder;
        this.s = animatedWebPDecoder;
        this.A = platformDecoder;
        this.defaultDecoder = new ImageDecoder(this, 3);
    }

    @Override
    public y7.d_2 a(EncodedImage encodedImage, int length, y7.QualityInfo qualityInfo, s7.b_2 options) {
        ImageFormat format = encodedImage.getImageFormat();
        if (format == null || format == ImageFormat.UNKNOWN) {
            format = ImageFormatChecker.getImageFormat_WrapIOException(encodedImage.getInputStream());
            encodedImage.setImageFormat(format);
        }
        return defaultDecoder.a(encodedImage, length, qualityInfo, options);
    }

    /** decodeStaticImage: the platform's decode at full quality, with the image's rotation and orientation. */
    public y7.f_2 b(EncodedImage encodedImage, s7.b_2 options) {
        com.facebook.common.references.CloseableReference<android.graphics.Bitmap> bitmapReference =
                A.decodeFromEncodedImageWithColorSpace(encodedImage, options.a_5, options.colorSpace);
        // No bitmap transformation is applied here, unlike Fresco's decodeStaticImage, which first
        // applies the options' transformation to the decoded bitmap.
        try {
            return new y7.f_2(bitmapReference, ImmutableQualityInfo.FULL_QUALITY, encodedImage.getRotationAngle(), encodedImage.getExifOrientation());
        } finally {
            bitmapReference.close();
        }
    }
}
