// Stand-in for the media engine's DecoderCounters (the engine fork is outside code): a renderer's decoder counts; the app only hands it to the video listener.
package com.bitmovin.media3.exoplayer;

public final class DecoderCounters {
}
