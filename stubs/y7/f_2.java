// Stands in for Fresco's DefaultCloseableStaticBitmap under its shrunk name (outside code): the served BaseCloseableStaticBitmap, which takes its own copy of the bitmap reference.
package y7;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.BaseCloseableStaticBitmap;

public class f_2 extends BaseCloseableStaticBitmap implements d_2 {
    public f_2(CloseableReference<Bitmap> bitmapReference, com.facebook.imagepipeline.image.QualityInfo qualityInfo, int rotationAngle, int exifOrientation) {
        super(bitmapReference, qualityInfo, rotationAngle, exifOrientation);
    }

    /** putExtra, value first */
    public void c(Object value, String key) {
        putExtra(key, value);
    }
}
