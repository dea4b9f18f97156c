// Stands in for the media engine's PlaylistTimeline under the name its callers use (the engine fork is outside code): the children's timelines, one per media source holder.
package playback;

import com.bitmovin.media3.common.Timeline;

public class CompositeTimeline extends Timeline {
    public final Timeline[] timelines;

    public CompositeTimeline(Timeline... timelines) {
        this.timelines = timelines;
    }

    @Override
    public int getWindowCount() {
        int count = 0;
        for (Timeline timeline : timelines) {
            count += timeline.getWindowCount();
        }
        return count;
    }

    @Override
    public Window getWindow(int windowIndex, Window window) {
        for (Timeline timeline : timelines) {
            if (windowIndex < timeline.getWindowCount()) {
                return timeline.getWindow(windowIndex, window);
            }
            windowIndex -= timeline.getWindowCount();
        }
        throw new IndexOutOfBoundsException();
    }
}
