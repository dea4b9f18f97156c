// Stands in for Fresco's AnimatedImage (outside code): an animated image's size and frame count.
package com.facebook.imagepipeline.animated.base;

public interface AnimatedImage {
    int getWidth();

    int getHeight();

    int getFrameCount();
}
