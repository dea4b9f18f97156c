/*
 * Creates a new media3 WebvttDecoder on each get(), with no injected dependencies.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.media3.extractor.text.webvtt.WebvttDecoder;

import dagger.internal.Factory;

public final class WebvttDecoderProvider implements Factory {
    @Override
    public final Object get() {
        SubtitleModule.Companion.getClass();
        return new WebvttDecoder();
    }
}
