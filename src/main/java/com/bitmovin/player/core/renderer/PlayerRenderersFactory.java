package com.bitmovin.player.core.renderer;

import android.content.Context;

import com.bitmovin.media3.exoplayer.RenderersFactory;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecSelector;
import com.bitmovin.media3.exoplayer.text.TextOutput;
import com.bitmovin.media3.exoplayer.text.TextRenderer;
import com.bitmovin.media3.extractor.text.webvtt.WebvttDecoder;
import com.bitmovin.player.core.di2.WebvttDecoderProvider;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds the engine's renderers for the player: cues go to cueOutput, positionSource gives the
 * playback clock, applyTtmlRegionWorkaround tells the text renderer whether to fix TTML regions, and
 * devices listed in devicesThatRequireSurfaceWorkaround get the surface workaround.
 */
public final class PlayerRenderersFactory implements RenderersFactory {
    public final Context context;
    public final Function1 cueOutput;
    public final Function0 positionSource;
    public final Function0 applyTtmlRegionWorkaround;
    /**
     * These are raw List and Function types, so their element and result types are not checked
     * here.
     */
    public final List devicesThatRequireSurfaceWorkaround;
    /** The decoder picker; null uses the engine's default order. */
    public MediaCodecSelector mediaCodecSelector;

    /**
     * All arguments are kept as given, and none is checked for null.
     */
    public PlayerRenderersFactory(Context context, Function1 cueOutput, Function0 positionSource,
            Function0 applyTtmlRegionWorkaround, List devicesThatRequireSurfaceWorkaround) {
        this.context = context;
        this.cueOutput = cueOutput;
        this.positionSource = positionSource;
        this.applyTtmlRegionWorkaround = applyTtmlRegionWorkaround;
        this.devicesThatRequireSurfaceWorkaround = devicesThatRequireSurfaceWorkaround;
    }

    /**
     * The text renderer: its cues go to the engine's output and to cueOutput; WebVTT tracks are decoded by the decoder
     * the player's subtitle module provides.
     */
    @Override
    public TextRenderer createTextRenderer(TextOutput textOutput) {
        // On each change, cues reach the engine's output first and then cueOutput. Every text
        // renderer gets its own WebvttDecoderProvider. The cast throws ClassCastException if that
        // provider gives anything but a WebvttDecoder.
        return new TextRenderer(cueGroup -> {
            textOutput.onCues(cueGroup);
            cueOutput.invoke(cueGroup);
        }, (WebvttDecoder) new WebvttDecoderProvider().get());
    }
}
