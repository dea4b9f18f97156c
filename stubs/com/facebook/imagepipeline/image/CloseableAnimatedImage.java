// Stands in for Fresco's CloseableAnimatedImage (outside code): a decoded animated image kept until closed; its size is the image's.
package com.facebook.imagepipeline.image;

import com.facebook.imagepipeline.animated.base.AnimatedImage;

public class CloseableAnimatedImage extends BaseCloseableImage implements y7.d_2 {
    private AnimatedImage image;

    public CloseableAnimatedImage(AnimatedImage image) {
        this.image = image;
    }

    /** The animated image, null once closed. */
    public synchronized AnimatedImage getImage() {
        return image;
    }

    @Override
    public synchronized void close() {
        image = null;
    }

    @Override
    public synchronized boolean isClosed() {
        return image == null;
    }

    @Override
    public int getSizeInBytes() {
        AnimatedImage current = getImage();
        // Estimated as width × height × 4 here, where Fresco asks the image for its own size.
        return current == null ? 0 : current.getWidth() * current.getHeight() * 4;
    }

    @Override
    public int getWidth() {
        AnimatedImage current = getImage();
        return current == null ? 0 : current.getWidth();
    }

    @Override
    public int getHeight() {
        AnimatedImage current = getImage();
        return current == null ? 0 : current.getHeight();
    }

    @Override
    public boolean isStateful() {
        return true;
    }
}
