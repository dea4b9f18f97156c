// Stand-in for the media engine's MediaLoadData (the engine fork is outside code): what one load was for.
package com.bitmovin.media3.exoplayer.source;

public final class MediaLoadData {
    /** C.DATA_TYPE_*: a manifest, media... */
    public final int dataType;

    public MediaLoadData(int dataType) {
        this.dataType = dataType;
    }
}
