package com.bitmovin.player.core.util;

import initializers.DefaultLazyInitializer;
import lazyutil.Lazies;
import types.LazyValue;

public final class LazyHolder {
    /**
     * Holds the tokenizer that every AttributeParser shares.
     */
    public static final LazyValue sharedLazy = Lazies.lazy(DefaultLazyInitializer.DEFAULT_INITIALIZER);
}
