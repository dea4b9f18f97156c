// Stand-in for the media engine's TrackOutput (the engine fork is outside code): where an extractor writes one track.
package com.bitmovin.media3.extractor;

public interface TrackOutput {
}
