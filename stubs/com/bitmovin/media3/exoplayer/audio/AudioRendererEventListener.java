// Stand-in for the media engine's AudioRendererEventListener (the engine fork is outside code): the input format and decoder-released calls and the dispatcher's listener.
package com.bitmovin.media3.exoplayer.audio;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.DecoderReuseEvaluation;

public interface AudioRendererEventListener {
    /** onAudioDecoderReleased */
    default void j(String decoderName) {
    }

    /** The deprecated onAudioInputFormatChanged. */
    default void a() {
    }

    /** onAudioInputFormatChanged */
    default void p(Format format, DecoderReuseEvaluation evaluation) {
    }

    class EventDispatcher {
        /** listener */
        public final AudioRendererEventListener b;

        public EventDispatcher(AudioRendererEventListener listener) {
            this.b = listener;
        }
    }
}
