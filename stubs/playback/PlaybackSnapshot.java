// Stands in for the media engine's PlaybackInfo under the name its callers use (the engine fork is outside code): only the fields read.
package playback;

import com.bitmovin.media3.common.MediaPeriodId;
import com.bitmovin.media3.common.Timeline;

public class PlaybackSnapshot {
    public Timeline timeline;
    public MediaPeriodId periodId;
    public long startPosition;
    public long position;
}
