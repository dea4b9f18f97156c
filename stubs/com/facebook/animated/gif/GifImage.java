// Stands in for Fresco's GifImage (outside code; the real one decodes in native code): reads a GIF's logical screen size and counts its image blocks; no frame is rendered.
package com.facebook.animated.gif;

import com.facebook.imagepipeline.animated.base.AnimatedImage;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Frame count comes from one walk over the GIF's blocks in a: extensions are skipped, each image
 * descriptor adds one frame and the trailer ends the walk. The getters return only those numbers;
 * unlike Fresco's GifImage, no frame is decoded or kept.
 */
public class GifImage implements AnimatedImage {
    private final int width;
    private final int height;
    private final int frameCount;

    /** The empty instance the animated image factory loads to see that the module is there. */
    public GifImage() {
        this(0, 0, 0);
    }

    private GifImage(int width, int height, int frameCount) {
        this.width = width;
        this.height = height;
        this.frameCount = frameCount;
    }

    /** createFromByteBuffer */
    public static GifImage a(ByteBuffer byteBuffer, s7.b_2 options) {
        ByteBuffer in = byteBuffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        in.rewind();
        byte[] signature = new byte[6];
        in.get(signature);
        String header = new String(signature, java.nio.charset.StandardCharsets.US_ASCII);
        if (!header.equals("GIF87a") && !header.equals("GIF89a")) {
            throw new IllegalArgumentException("Not a GIF: " + header);
        }
        int width = in.getShort() & 0xFFFF;
        int height = in.getShort() & 0xFFFF;
        int packed = in.get() & 0xFF;
        in.position(in.position() + 2);
        skipColorTable(in, packed);
        int frames = 0;
        while (true) {
            int block = in.get() & 0xFF;
            if (block == 0x3B) {
                break;
            } else if (block == 0x21) {
                in.get();
                skipSubBlocks(in);
            } else if (block == 0x2C) {
                in.position(in.position() + 8);
                skipColorTable(in, in.get() & 0xFF);
                in.get();
                skipSubBlocks(in);
                frames++;
            } else {
                throw new IllegalArgumentException("Malformed GIF: block " + block);
            }
        }
        return new GifImage(width, height, frames);
    }

    /** createFromNativeMemory: needs Fresco's native library, which this host lacks. */
    public static GifImage b(long nativePtr, int sizeInBytes, s7.b_2 options) {
        throw new UnsupportedOperationException("GIFs in native memory need Fresco's native library");
    }

    private static void skipColorTable(ByteBuffer in, int packed) {
        if ((packed & 0x80) != 0) {
            in.position(in.position() + 3 * (1 << ((packed & 7) + 1)));
        }
    }

    private static void skipSubBlocks(ByteBuffer in) {
        int size;
        while ((size = in.get() & 0xFF) != 0) {
            in.position(in.position() + size);
        }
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
