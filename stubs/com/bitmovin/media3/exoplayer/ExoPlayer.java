// Stand-in for the media engine's ExoPlayer (the engine fork is outside code): the builder fields the callers set.
package com.bitmovin.media3.exoplayer;

import android.content.Context;
import android.os.Looper;

import com.bitmovin.media3.common.AudioAttributes;
import com.bitmovin.media3.common.Player;

import java.util.function.Function;
import java.util.function.Supplier;

public interface ExoPlayer extends Player {
    final class Builder {
        public final Context context;
        public final RenderersFactory renderersFactory;
        /**
         * The engine defaults to the calling thread's looper, else the main one; here it is always
         * the main one.
         */
        public Looper looper = Looper.getMainLooper();
        /** trackSelectorSupplier */
        public Supplier e;
        /** loadControlSupplier */
        public Supplier f;
        /** bandwidthMeterSupplier */
        public Supplier g;
        /** analyticsCollectorFunction, given the clock */
        public Function h;
        /** audioAttributes */
        public AudioAttributes j;
        /** handleAudioFocus */
        public boolean k;
        /** handleAudioBecomingNoisy */
        public boolean l;
        /** useLazyPreparation */
        public boolean n = true;
        /** buildCalled */
        public boolean v;

        public Builder(Context context, RenderersFactory renderersFactory) {
            this.context = context;
            this.renderersFactory = renderersFactory;
        }
    }
}
