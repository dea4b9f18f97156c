// Stands in for Fresco's AnimatedImageFactoryImpl under its shrunk name (outside code): the GIF and WebP image classes are loaded when their modules are there (b, c), and a decoded animated image becomes a closeable image (a).
package n7;

import com.facebook.imagepipeline.animated.base.AnimatedImage;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;

public class a_2 {
    /** sGifAnimatedImageDecoder: null without the animated-gif module */
    public static final AnimatedImage b = loadIfPresent("com.facebook.animated.gif.GifImage");
    /** sWebpAnimatedImageDecoder: null without the animated-webp module */
    public static final AnimatedImage c = loadIfPresent("com.facebook.animated.webp.WebPImage");

    public final animation.BackendProvider backendProvider;
    public final PlatformBitmapFactory bitmapFactory;

    public a_2(animation.BackendProvider backendProvider, PlatformBitmapFactory bitmapFactory) {
        this.backendProvider = backendProvider;
        this.bitmapFactory = bitmapFactory;
    }

    private static AnimatedImage loadIfPresent(String className) {
        try {
            return (AnimatedImage) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            return null;
        }
    }

    /** getCloseableImage: the stand-in renders no preview frame, whatever the options ask. */
    public static y7.d_2 a(s7.b_2 options, AnimatedImage image) {
        return new CloseableAnimatedImage(image);
    }
}
