/*
 * Checks two behaviours in the quality package. The first maps an engine `Format` to a
 * `VideoQuality`, feeds it twice into a source store and expects one `VideoQualityChanged` event.
 * The second makes a playback-time tracker through its factory and drives it with a fake player
 * and a hand-set clock. With these stubs both tests run synchronously, so every event or timestamp
 * is recorded before the assertions run.
 */
package com.bitmovin.player.core.quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bitmovin.media3.common.Format;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.eventbus.DefaultEventBus;
import com.bitmovin.player.core.exoplayer.PlayerFacade;
import com.bitmovin.player.core.k.DefaultStore;
import com.bitmovin.player.core.k.SourceAction;
import com.bitmovin.player.core.k.SourceState;
import com.bitmovin.player.core.k.SourceStore;
import com.bitmovin.player.core.util.TimeProvider;

import cues.CueListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoQualityTest {

    @Test
    public void qualityFromEngineFormatChangesEmitOnce() {
        // Events are collected in a plain list through a subscription keyed by the Kotlin class of
        // the event. The lambda returns `Unit.INSTANCE` because the subscriber is a Kotlin
        // `Function1` returning `Unit`.
        DefaultEventBus bus = new DefaultEventBus();
        List<Event> events = new ArrayList<>();
        bus.subscribe(JvmClassMappingKt.getKotlinClass(SourceEvent.VideoQualityChanged.class), e -> {
            events.add(e);
            return Unit.INSTANCE;
        });
        Format format = new Format();
        format.id = "v1";
        format.width = 1280;
        format.height = 720;
        // The bitrate 2500999 is chosen so the label shows truncation: the expected label reads
        // 2500kbps, not 2501kbps.
        format.bitrate = 2500999;
        VideoQuality hd = FormatMapper.toVideoQuality(format, new SourceConfig("https://example.com/a.mpd", SourceType.Dash));
        assertEquals("1280x720, 2500kbps", hd.label);

        SourceState state = new SourceState("s1");
        SourceStore store = new SourceStore(new DefaultStore(), state);
        // The tracker is created only for its side effect and is never kept in a variable.
        // `Dispatchers.getUnconfined()` runs its collectors in the dispatching thread, so the
        // events exist by the time `dispatch` returns.
        new VideoQualityTracker(state, bus, () -> StateFlowKt.MutableStateFlow(null),
                name -> CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined())::getCoroutineContext);
        store.dispatch(new SourceAction.UpdateVideoQuality("s1", hd));
        // The second dispatch carries the same quality, and the size check expects it to produce
        // no further event.
        store.dispatch(new SourceAction.UpdateVideoQuality("s1", hd));
        assertEquals(1, events.size());
        SourceEvent.VideoQualityChanged changed = (SourceEvent.VideoQualityChanged) events.get(0);
        // No quality was set before, so the expected previous quality of the single event is the
        // shared `AUTO_QUALITY` instance (compared by identity).
        assertSame(VideoQualityConstants.AUTO_QUALITY, changed.sourceQuality);
        assertEquals(hd, changed.targetQuality);
    }

    @Test
    public void playbackTimesAreRecordedUntilDisposed() {
        List<CueListener> listeners = new ArrayList<>();
        // The proxy stands in for the player and only records the cue listeners added and removed,
        // so the test can fire cues by hand. Every method returns null.
        PlayerFacade player = (PlayerFacade) Proxy.newProxyInstance(PlayerFacade.class.getClassLoader(),
                new Class<?>[] {PlayerFacade.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addCueListener")) listeners.add((CueListener) args[0]);
                    if (method.getName().equals("removeCueListener")) listeners.remove(args[0]);
                    return null;
                });
        // A one-element array gives the anonymous clock a mutable value while the captured
        // variable stays effectively final.
        long[] now = {0};
        TimeProvider clock = new TimeProvider() {
            @Override
            public long getCurrentTime() {
                return now[0];
            }
        };
        PlaybackTimeTracker tracker = (PlaybackTimeTracker) new PlaybackTimeTrackerFactory(() -> player, () -> clock).get();
        // Cues are fired at 0, 30_000 and 70_000. At the last one the first time is 70_000 old,
        // past the 60_000 limit, while 30_000 is only 40_000 old. `get(0)` relies on the factory
        // having registered a listener.
        for (long time : new long[] {0, 30_000, 70_000}) {
            now[0] = time;
            listeners.get(0).onCue();
        }
        // the first time is more than a minute old by the last cue
        assertEquals(Arrays.asList(30_000L, 70_000L), tracker.timestamps);
        tracker.dispose();
        // An empty list shows that `dispose` removed the listener the factory added.
        assertTrue(listeners.isEmpty());
    }
}
