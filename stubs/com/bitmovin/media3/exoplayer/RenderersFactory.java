// Stand-in for the media engine's RenderersFactory (the engine fork is outside code): the factory the builder takes; of its
// renderers the stand-in builds the text renderer only.
package com.bitmovin.media3.exoplayer;

import com.bitmovin.media3.exoplayer.text.TextOutput;
import com.bitmovin.media3.exoplayer.text.TextRenderer;
import com.bitmovin.media3.extractor.text.webvtt.WebvttDecoder;

public interface RenderersFactory {
    /** The text renderer (createRenderers' text part): its cues go to the engine's textOutput. */
    default TextRenderer createTextRenderer(TextOutput textOutput) {
        return new TextRenderer(textOutput, new WebvttDecoder());
    }
}
