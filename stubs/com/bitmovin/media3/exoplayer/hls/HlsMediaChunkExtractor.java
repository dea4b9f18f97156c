// Stand-in for the media engine's HlsMediaChunkExtractor (the engine fork is outside code): reads one HLS chunk.
package com.bitmovin.media3.exoplayer.hls;

public interface HlsMediaChunkExtractor {
}
