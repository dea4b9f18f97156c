/*
 * Small callback object that serves four callback interfaces at once. Its int kind is either
 * passed straight to the callee or used to pick a branch, and which behaviour runs depends on the
 * interface through which the caller invokes it.
 */
package callbacks;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.util.Clock;
import com.bitmovin.media3.common.util.Consumer;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.extractor.mp4.Track;

import functions.Transform;

import java.util.concurrent.ExecutorService;

import tasks.BackgroundTask;
import tasks.TaskContinuation;

public final class CollectorDispatcher
    implements TaskContinuation,
        ListenerSet.Event,
        Consumer,
        Transform {

  public final int kind;

  public CollectorDispatcher(int kind) {
    this.kind = kind;
  }

  @Override
  public void accept(Object o) {
    DrmSessionEventListener.EventDispatcher dispatcher =
        (com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher) o;
    dispatcher.d(kind);
  }

  @Override
  public Object apply(Object o) {
    switch (kind) {
      case 0:
        // Kind 0 builds a new analytics collector from the supplied clock; any other kind returns
        // the argument cast to Track.
        return new DefaultAnalyticsCollector(
            (Clock) o);
      default:
        return (Track) o;
    }
  }

  @Override
  public void invoke(Object listener) {
    Player.Listener e = (Player.Listener) listener;
    int ignored = com.bitmovin.media3.exoplayer.c.l0;
    e.G0(kind);
  }

  @Override
  public Object then(BackgroundTask task) {
    // Only kinds 0 and 2 chain a continuation and a success listener onto the task; the result is
    // null for every kind.
    if (kind == 2 || kind == 0) {
      ExecutorService executor = AlarmScheduler.executor;
      task.continueWith(new androidx.constraintlayout.core.state.b_2(8)).addSuccessListener(new
          TaskSuccessListener());
    }
    return null;
  }
}
