/*
 * Builds one decoder from Fresco's animated GIF and WebP decoders and the platform decoder and
 * feeds it images that the test writes itself. GIF and JPEG bytes come from Java's ImageIO, while
 * the animated WebP is assembled chunk by chunk, so its frame count and canvas size are known
 * without any frame data. Each image is wrapped as an EncodedImage over a pooled buffer before
 * decoding, as the pipeline would hand it over. The results are checked by frame count and size,
 * the refusals by their DecodeException messages, and the bitmap releaser by recycling and by the
 * counter's count.
 */
package app.image2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.decoder.DecodeException;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.platform.PlatformDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

/** Fresco's decoders as the app folds them: the animated GIF and WebP decoders and the default decoder's format switch. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ImageDecoderTest {
    /**
     * Supplies the GIF and WebP decoders that the tests pass in.
     */
    private final AnimatedFactoryV2Impl factory = new AnimatedFactoryV2Impl();
    private final PlatformDecoder platform = new PlatformDecoder();
    private final s7.b_2 options = new s7.b_2(ImageDecodeOptions.newBuilder());

    /** The encoded image over a pooled buffer in a memory chunk, as the pipeline hands it to a decoder. */
    private static EncodedImage encoded(byte[] bytes) {
        CloseableReference<a8.t_2> chunk = CloseableReference.of(new a8.t_2(bytes));
        CloseableReference<PooledByteBuffer> buffer = CloseableReference.of(new a8.v_2(chunk, bytes.length));
        chunk.close();
        EncodedImage image = new EncodedImage(buffer);
        // EncodedImage keeps its own clone of the buffer reference, so closing the local one
        // leaves the image as the only owner.
        buffer.close();
        return image;
    }

    private static byte[] gif(int width, int height, int frames) throws IOException {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ImageOutputStream stream = ImageIO.createImageOutputStream(out)) {
            writer.setOutput(stream);
            writer.prepareWriteSequence(null);
            for (int i = 0; i < frames; i++) {
                BufferedImage frame = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
                // Each frame lights a different pixel, x = i % width, so consecutive frames
                // differ; 3 frames of width 5 use x = 0, 1 and 2.
                frame.setRGB(i % width, 0, 0xFF0000);
                writer.writeToSequence(new IIOImage(frame, null, null), null);
            }
            // endWriteSequence writes the end of the GIF, and the stream closes only after it.
            writer.endWriteSequence();
        }
        return out.toByteArray();
    }

    private static byte[] jpeg(int width, int height) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    /** An animated WebP: its VP8X canvas, the ANIM chunk and one ANMF chunk per frame (frame data left empty). */
    private static byte[] animatedWebP(int width, int height, int frames) {
        // Body size: 4 for "WEBP", 18 for VP8X (8-byte header plus 10), 14 for ANIM (8 plus 6) and
        // 24 for each ANMF (8 plus 16); two frames give 84.
        ByteBuffer body = ByteBuffer.allocate(4 + 18 + 14 + frames * 24).order(ByteOrder.LITTLE_ENDIAN);
        body.put("WEBP".getBytes(StandardCharsets.US_ASCII));
        // 0x02 is the animation bit of the VP8X flags byte, which three reserved bytes follow.
        body.put("VP8X".getBytes(StandardCharsets.US_ASCII)).putInt(10).put((byte) 0x02).put(new byte[3]);
        // Canvas width and height are stored minus one in 24 bits, as the WebP format requires, so
        // width 7 is written as 6.
        put24(body, width - 1);
        put24(body, height - 1);
        body.put("ANIM".getBytes(StandardCharsets.US_ASCII)).putInt(6).put(new byte[6]);
        for (int i = 0; i < frames; i++) {
            body.put("ANMF".getBytes(StandardCharsets.US_ASCII)).putInt(16).put(new byte[16]);
        }
        // The RIFF size field counts the body only, not the 8 bytes of "RIFF" and the size itself;
        // two frames give a 92-byte file.
        ByteBuffer file = ByteBuffer.allocate(8 + body.capacity()).order(ByteOrder.LITTLE_ENDIAN);
        file.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(body.capacity()).put(body.array());
        return file.array();
    }

    private static void put24(ByteBuffer buffer, int value) {
        // Little-endian, lowest byte first, as WebP stores its 24-bit fields.
        buffer.put((byte) value).put((byte) (value >> 8)).put((byte) (value >> 16));
    }

    private y7.d_2 decode(w7.a_2 decoder, byte[] bytes) {
        // Decodes the whole byte length at full quality with the shared options.
        return decoder.a(encoded(bytes), bytes.length, y7.QualityInfo.FULL, options);
    }

    @Test
    public void animatedGifAndWebPDecodeToTheirFramesAndSizeAndAStillImageGoesThroughTheFormatSwitch() throws IOException {
        w7.a_2 decoder = new w7.a_2(factory.getGifDecoder(), factory.getWebPDecoder(), platform);

        CloseableAnimatedImage gif = (CloseableAnimatedImage) decode(decoder, gif(5, 4, 3));
        // A 5x4 GIF with three frames comes back animated, with all three frames and the GIF's own
        // size.
        assertEquals(3, gif.getImage().getFrameCount());
        assertEquals(5, gif.getWidth());
        assertEquals(4, gif.getHeight());

        CloseableAnimatedImage webp = (CloseableAnimatedImage) decode(decoder, animatedWebP(7, 6, 2));
        // The 7x6 canvas written into VP8X is the reported size, and the two ANMF chunks give two
        // frames.
        assertEquals(2, webp.getImage().getFrameCount());
        assertEquals(7, webp.getWidth());
        assertEquals(6, webp.getHeight());

        CloseableStaticBitmap still = (CloseableStaticBitmap) decode(decoder, jpeg(6, 4));
        assertEquals(6, still.getWidth());
        assertEquals(4, still.getHeight());
        // A plain decode is marked as not rounded.
        assertEquals(Boolean.FALSE, still.getExtra("is_rounded"));
        assertTrue(factory.e != null);
    }

    @Test
    public void withoutAnAnimatedDecoderAGifDecodesAsAStillImage() throws IOException {
        y7.d_2 image = decode(new w7.a_2(null, null, platform), gif(5, 4, 2));
        assertTrue(image instanceof CloseableStaticBitmap);
        assertEquals(5, image.getWidth());
    }

    @Test
    public void aGifWithoutItsSizeAndAnUnknownFormatAreRefused() throws IOException {
        w7.a_2 decoder = new w7.a_2(factory.getGifDecoder(), factory.getWebPDecoder(), platform);
        byte[] bytes = gif(5, 4, 2);
        EncodedImage sizeless = encoded(bytes);
        // Fresco parses the metadata again for a negative size unless told to keep what it parsed.
        EncodedImage.setUseCachedMetadata(true);
        DecodeException noSize;
        try {
            // Reading the format parses the metadata once, so the width set next is kept and not
            // parsed again.
            sizeless.getImageFormat();
            sizeless.setWidth(-1);
            noSize = assertThrows(DecodeException.class,
                    () -> decoder.a(sizeless, bytes.length, y7.QualityInfo.FULL, options));
        } finally {
            // The cached-metadata setting is static, so it is restored even when the assertion
            // fails, leaving other tests unaffected.
            EncodedImage.setUseCachedMetadata(false);
        }
        assertEquals("image width or height is incorrect", noSize.getMessage());

        DecodeException unknown = assertThrows(DecodeException.class,
                () -> decode(decoder, "not an image".getBytes(StandardCharsets.US_ASCII)));
        // ASCII text matches no image signature, so no decoder applies.
        assertEquals("unknown image format", unknown.getMessage());
    }

    @Test
    public void theBitmapReleaserRecyclesTheBitmapEvenWhenTheCounterRefusesIt() {
        a8.e_2 counter = new a8.e_2();
        ImageDecoder releaser = new ImageDecoder(counter, 0);
        Bitmap counted = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        counter.increase(counted);
        // Release takes this bitmap off the counter and recycles it.
        releaser.release(counted);
        assertTrue(counted.isRecycled());
        // The count is back at 0 once the single increase is undone.
        assertEquals(0, counter.getCount());

        Bitmap uncounted = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // A bitmap the counter never saw is refused with IllegalArgumentException, yet it is still
        // recycled.
        assertThrows(IllegalArgumentException.class, () -> releaser.release(uncounted));
        assertTrue(uncounted.isRecycled());
        assertFalse(counted == uncounted);
    }
}
