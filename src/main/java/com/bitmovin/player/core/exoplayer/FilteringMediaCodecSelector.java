/*
 * Codec selector the wrapper installs when software decoding is preferred. It gets the candidate
 * list from CodecListProvider and returns it reordered, with codecs whose g flag is set ahead of
 * the rest.
 */
package com.bitmovin.player.core.exoplayer;

import kotlin.collections.CollectionsKt;

import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecInfo;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecSelector;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

import lambdas.CodecListProvider;

public final class FilteringMediaCodecSelector implements MediaCodecSelector {
    public final Function3 codecInfoProvider;

    public FilteringMediaCodecSelector() {
        this.codecInfoProvider = new CodecListProvider();
    }

    @Override  // com.bitmovin.media3.exoplayer.mediacodec.MediaCodecSelector
    public final List a(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) {
        // The three arguments from the engine are forwarded unchanged to the provider.
        Iterable codecs = (List)this.codecInfoProvider.invoke(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
        // Codecs with the flag set go first; the provider's order is kept within each group.
        ArrayList preferredCodecs = new ArrayList();
        ArrayList otherCodecs = new ArrayList();
        for(Object codec: codecs) {
            if(((MediaCodecInfo)codec).g) {
                preferredCodecs.add(codec);
            }
            else {
                otherCodecs.add(codec);
            }
        }
        // Example: [A, B*, C, D*], with * marking g set, becomes [B, D, A, C]; an empty list gives
        // an empty result.
        return CollectionsKt.plus(preferredCodecs, otherCodecs);
    }
}
