// Stand-in for the media engine's TrackSelectionArray (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.exoplayer.trackselection;

public final class TrackSelectionArray {
}
