// Stand-in for the media engine's RendererCapabilities (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.exoplayer;

/**
 * This is empty here, while media3's interface declares methods.
 */
public interface RendererCapabilities {
}
