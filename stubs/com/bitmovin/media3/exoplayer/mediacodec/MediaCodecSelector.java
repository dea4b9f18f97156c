// Stand-in for the media engine's MediaCodecSelector (the engine fork is outside code): picks decoders for a type.
package com.bitmovin.media3.exoplayer.mediacodec;

import java.util.List;

public interface MediaCodecSelector {
    /** getDecoderInfos */
    List a(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder);
}
