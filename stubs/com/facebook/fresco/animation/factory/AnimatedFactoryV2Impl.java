// Stands in for Fresco's AnimatedFactoryV2Impl (outside code): the shrunk fields the app reads (its drawable util, created lazily, and whether frames are downscaled).
package com.facebook.fresco.animation.factory;

import animutil.AnimationUtil;

public class AnimatedFactoryV2Impl {
    public AnimationUtil g;
    public boolean d;
}
