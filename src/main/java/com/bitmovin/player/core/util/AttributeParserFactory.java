/*
 * Dagger factory that builds a fresh AttributeParser on each get call.
 */
package com.bitmovin.player.core.util;

import dagger.internal.Factory;

public final class AttributeParserFactory implements Factory {
    @Override
    public final Object get() {
        return new AttributeParser();
    }
}
