// Stands in for Fresco's AnimatedFactoryV2Impl (outside code): the shrunk fields the app reads (its drawable util, created lazily, whether frames are downscaled, its bitmap factory and its animated image factory, created on the first decode) and its GIF and WebP decoders, which are the app's ImageDecoder kinds 0 and 1.
package com.facebook.fresco.animation.factory;

import animutil.AnimationUtil;

import app.image2.ImageDecoder;

import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;

public class AnimatedFactoryV2Impl {
    public AnimationUtil g;
    public boolean d;
    /** platformBitmapFactory */
    public PlatformBitmapFactory a;
    /** animatedImageFactory */
    public n7.a_2 e;

    public w7.b_2 getGifDecoder() {
        return new ImageDecoder(this, 0);
    }

    public w7.b_2 getWebPDecoder() {
        return new ImageDecoder(this, 1);
    }
}
