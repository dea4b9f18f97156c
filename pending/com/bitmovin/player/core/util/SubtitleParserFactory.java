package com.bitmovin.player.core.util;

import inject.Factory;

public final class SubtitleParserFactory implements Factory {
    @Override
    public final Object get() {
        return new SubtitleParser();
    }
}
