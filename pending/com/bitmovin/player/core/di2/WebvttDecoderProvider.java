package com.bitmovin.player.core.di2;

import com.bitmovin.media3.extractor.text.webvtt.WebvttDecoder;

import ik.b_2;

public final class WebvttDecoderProvider implements b_2 {
    @Override
    public final Object get() {
        SubtitleModule.Companion.getClass();
        return new WebvttDecoder();
    }
}
