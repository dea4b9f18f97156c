// Stand-in for the media engine's Allocator (the engine fork is outside code): where a period's buffers would come from; nothing is allocated.
package com.bitmovin.media3.exoplayer.upstream;

public interface Allocator {
}
