// Stand-in for the media engine's LoadEventInfo (the engine fork is outside code): what is known of one load.
package com.bitmovin.media3.exoplayer.source;

public final class LoadEventInfo {
}
