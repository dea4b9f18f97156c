package com.bitmovin.player.core.util;

import javax.inject.Provider;

public final class SubtitleParserFactory implements Provider {
    @Override
    public final Object get() {
        return new SubtitleParser();
    }
}
