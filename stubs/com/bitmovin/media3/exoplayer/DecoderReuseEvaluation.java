// Stand-in for the media engine's DecoderReuseEvaluation (the engine fork is outside code): whether a decoder is kept for a new format.
package com.bitmovin.media3.exoplayer;

public final class DecoderReuseEvaluation {
}
