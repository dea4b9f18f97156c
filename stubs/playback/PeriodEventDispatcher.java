// Stands in for the media engine's period event task (the engine fork is outside code): the listener a period's event goes to.
package playback;

import com.bitmovin.media3.exoplayer.source.MediaSource;

public class PeriodEventDispatcher {
    public final Listener listener;

    public PeriodEventDispatcher(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onPeriodEvent(Object eventInfo, MediaSource.MediaPeriodId mediaPeriodId);
    }
}
