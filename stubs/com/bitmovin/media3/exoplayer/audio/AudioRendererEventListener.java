// Stand-in for the media engine's AudioRendererEventListener (the engine fork is outside code): only the members called.
package com.bitmovin.media3.exoplayer.audio;

public interface AudioRendererEventListener {
    /** onAudioDecoderReleased */
    void j(String decoderName);

    final class EventDispatcher {
        public final AudioRendererEventListener b;

        public EventDispatcher(AudioRendererEventListener listener) {
            this.b = listener;
        }
    }
}
