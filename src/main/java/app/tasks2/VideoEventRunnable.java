/*
 * Passes a DecoderCounters object to the dispatcher's listener on whatever thread runs it. Kind 0
 * briefly takes the counters' monitor and then calls s; every other kind calls u directly. The
 * constructor takes the kind last, so callers choose the event with that final int.
 */
package app.tasks2;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.DecoderCounters;
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener;

/**
 * Forwards decoder counter events to the video renderer listener; {@link #kind} selects the event.
 */
public final class VideoEventRunnable implements Runnable {
    /**
     * 0 selects s; any other value, including negatives, selects u.
     */
    public final int kind;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int n) {
        this.kind = n;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        int n = this.kind;
        switch (n) {
            default: {
                // Any kind other than 0 passes the counters straight to u, without locking.
                VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                DecoderCounters decoderCounters = this.counters;
                int ignored = Util.a_5;
                VideoRendererEventListener videoRendererEventListener = eventDispatcher.b;
                videoRendererEventListener.u(decoderCounters);
                break;
            }
            case 0: {
                // Kind 0: the empty block also waits for any thread currently holding the
                // counters' monitor to leave it before s is called.
                VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                DecoderCounters decoderCounters = this.counters;
                // Acquiring the monitor makes earlier updates to the counters visible here.
                synchronized (decoderCounters) {}
                VideoRendererEventListener videoRendererEventListener = eventDispatcher.b;
                int ignored = Util.a_5;
                videoRendererEventListener.s(decoderCounters);
                return;
            }
        }
    }
}
