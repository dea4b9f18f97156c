// Stand-in for the media engine's video frame metadata listener (the engine fork is outside code).
package com.bitmovin.media3.exoplayer.video;

public interface VideoFrameMetadataListener {
}
