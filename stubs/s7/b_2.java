// Stands in for Fresco's ImageDecodeOptions under its shrunk name (outside code): the served options, with the two bitmap configs under the names the decoder reads.
package s7;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;

public class b_2 extends ImageDecodeOptions {
    /** animatedBitmapConfig */
    public final Bitmap.Config b;
    /** bitmapConfig */
    public final Bitmap.Config a_5;

    public b_2(ImageDecodeOptionsBuilder<?> builder) {
        super(builder);
        this.b = animatedBitmapConfig;
        this.a_5 = bitmapConfig;
    }
}
