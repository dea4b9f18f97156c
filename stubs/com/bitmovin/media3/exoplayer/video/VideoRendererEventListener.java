// Stand-in for the media engine's VideoRendererEventListener (the engine fork is outside code): the input format calls and the dispatcher's listener.
package com.bitmovin.media3.exoplayer.video;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.DecoderReuseEvaluation;

public interface VideoRendererEventListener {
    /** The deprecated onVideoInputFormatChanged. */
    default void t() {
    }

    /** onVideoInputFormatChanged */
    default void E(Format format, DecoderReuseEvaluation evaluation) {
    }

    class EventDispatcher {
        /** listener */
        public final VideoRendererEventListener b;

        public EventDispatcher(VideoRendererEventListener listener) {
            this.b = listener;
        }
    }

    /** onDroppedFrames' decoder name: onVideoDecoderReleased. */
    default void g(String decoderName) {
    }

    /** onVideoSizeChanged */
    default void C(com.bitmovin.media3.common.VideoSize videoSize) {
    }

    /** onVideoDisabled */
    default void s(com.bitmovin.media3.exoplayer.DecoderCounters counters) {
    }

    /** onVideoEnabled */
    default void u(com.bitmovin.media3.exoplayer.DecoderCounters counters) {
    }

    /** onVideoCodecError */
    default void l(Exception error) {
    }
}
