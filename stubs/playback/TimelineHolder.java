// Stands in for the media engine's MediaSourceHolderSnapshot under the name its callers use (the engine fork is outside code).
package playback;

import com.bitmovin.media3.common.Timeline;

public class TimelineHolder {
    public Timeline timeline;
}
