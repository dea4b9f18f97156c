// Stands in for Fresco's WebPImage (outside code; the real one decodes in native code): reads an animated WebP's canvas size from its VP8X chunk and counts its ANMF frames; no frame is rendered.
package com.facebook.animated.webp;

import com.facebook.imagepipeline.animated.base.AnimatedImage;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class WebPImage implements AnimatedImage {
    private final int width;
    private final int height;
    private final int frameCount;

    /** The empty instance the animated image factory loads to see that the module is there. */
    public WebPImage() {
        this(0, 0, 0);
    }

    private WebPImage(int width, int height, int frameCount) {
        this.width = width;
        this.height = height;
        this.frameCount = frameCount;
    }

    /** createFromByteBuffer */
    public static WebPImage a(ByteBuffer byteBuffer, s7.b_2 options) {
        ByteBuffer in = byteBuffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        in.rewind();
        if (!fourCc(in).equals("RIFF")) {
            throw new IllegalArgumentException("Not a RIFF file");
        }
        int end = Math.min(in.limit(), 8 + in.getInt());
        if (!fourCc(in).equals("WEBP")) {
            throw new IllegalArgumentException("Not a WebP file");
        }
        int width = 0;
        int height = 0;
        int frames = 0;
        while (in.position() + 8 <= end) {
            String chunk = fourCc(in);
            int size = in.getInt();
            int next = in.position() + size + (size & 1);
            if (chunk.equals("VP8X")) {
                in.position(in.position() + 4);
                width = uint24(in) + 1;
                height = uint24(in) + 1;
            } else if (chunk.equals("ANMF")) {
                // Only ANMF chunks are counted, so a still image gives 0 frames, where Fresco
                // reports 1.
                frames++;
            }
            in.position(next);
        }
        // Refused here, though Fresco's decoder also reads plain still WebPs.
        if (width == 0) {
            throw new IllegalArgumentException("No VP8X chunk: not an animated WebP");
        }
        return new WebPImage(width, height, frames);
    }

    /** createFromNativeMemory: needs Fresco's native library, which this host lacks. */
    public static WebPImage b(long nativePtr, int sizeInBytes, s7.b_2 options) {
        throw new UnsupportedOperationException("WebPs in native memory need Fresco's native library");
    }

    private static String fourCc(ByteBuffer in) {
        byte[] bytes = new byte[4];
        in.get(bytes);
        return new String(bytes, StandardCharsets.US_ASCII);
    }

    private static int uint24(ByteBuffer in) {
        return (in.get() & 0xFF) | (in.get() & 0xFF) << 8 | (in.get() & 0xFF) << 16;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getFrameCount() {
        return frameCount;
    }
}
