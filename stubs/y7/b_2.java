// Stands in for Fresco's BaseCloseableStaticBitmap companion under its shrunk name (outside code): its switch for the simple static bitmap, read through the served class.
package y7;

import com.facebook.imagepipeline.image.BaseCloseableStaticBitmap;

public final class b_2 {
    /** shouldUseSimpleCloseableStaticBitmap */
    public static final boolean x0 = BaseCloseableStaticBitmap.shouldUseSimpleCloseableStaticBitmap();

    private b_2() {
    }
}
