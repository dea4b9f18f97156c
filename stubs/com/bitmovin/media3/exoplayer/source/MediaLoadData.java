// Stand-in for the media engine's MediaLoadData (the engine fork is outside code): what one load was for.
package com.bitmovin.media3.exoplayer.source;

public final class MediaLoadData {
}
