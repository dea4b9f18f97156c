// Stand-in for the media engine's RenderersFactory (the engine fork is outside code): the factory the builder takes.
package com.bitmovin.media3.exoplayer;

public interface RenderersFactory {
}
