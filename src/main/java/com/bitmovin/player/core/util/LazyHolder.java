/*
 * Holds one shared lazy value that DefaultLazyInitializer builds on first access; AttributeParser
 * casts it to its tokenizing Regex.
 */
package com.bitmovin.player.core.util;

import initializers.DefaultLazyInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder {
    public static final Lazy sharedLazy = LazyKt.lazy(DefaultLazyInitializer.DEFAULT_INITIALIZER);
}
