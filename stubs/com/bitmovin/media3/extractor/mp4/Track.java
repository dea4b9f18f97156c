// Stand-in for the media engine's MP4 Track (the engine fork is outside code): a track of an MP4 file; the app only passes it on.
package com.bitmovin.media3.extractor.mp4;

public final class Track {
}
