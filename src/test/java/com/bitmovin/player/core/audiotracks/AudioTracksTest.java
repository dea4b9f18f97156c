package com.bitmovin.player.core.audiotracks;

import static org.junit.Assert.assertEquals;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.audioquality.AudioQualityTranslator;
import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.eventbus.DefaultEventBus;
import com.bitmovin.player.core.k.DefaultStore;
import com.bitmovin.player.core.k.SourceAction;
import com.bitmovin.player.core.k.SourceState;
import com.bitmovin.player.core.k.SourceStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioTracksTest {
    private final List<Event> events = new ArrayList<>();
    private final DefaultEventBus bus = new DefaultEventBus();

    private void record(Class<? extends Event> type) {
        bus.subscribe(JvmClassMappingKt.getKotlinClass(type), e -> {
            events.add(e);
            return Unit.INSTANCE;
        });
    }

    private static Format format(String id, String language) {
        Format format = new Format();
        format.id = id;
        format.A = language;
        format.bitrate = 128000;
        format.roleFlags = 1;
        return format;
    }

    @Test
    public void engineTracksBecomeSourceTracksWithEvents() {
        record(SourceEvent.AudioTrackAdded.class);
        record(SourceEvent.AudioTrackRemoved.class);
        record(SourceEvent.AudioTracksChanged.class);
        SourceConfig config = new SourceConfig("https://example.com/a.mpd", SourceType.Dash);
        SourceAudioTrackMapper mapper = new SourceAudioTrackMapper("s1", id -> () -> config,
                new AudioQualityTranslator(), new DeficiencyService(bus), new AudioTrackIdStorage());
        SourceState state = new SourceState("s1");
        SourceStore store = new SourceStore(new DefaultStore(), state);
        new AudioTracksTracker(name -> CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined())::getCoroutineContext, state, bus);

        TrackGroup english = new TrackGroup(1, format("en-1", "en"));
        TrackGroup empty = new TrackGroup(1);
        TrackGroup video = new TrackGroup(2, format("v", null));
        Map tracks = mapper.mapAudioTracks(null, List.of(new Tracks.Group(english, true), new Tracks.Group(video, false), new Tracks.Group(empty, false)));
        store.dispatch(new SourceAction.UpdateAudioTracks("s1", tracks));
        AudioTrack track = (AudioTrack) tracks.keySet().iterator().next();
        assertEquals("en", track.language);
        assertEquals(1, tracks.size());

        store.dispatch(new SourceAction.UpdateAudioTracks("s1", Collections.emptyMap()));
        assertEquals(4, events.size());
        assertEquals(SourceEvent.AudioTrackAdded.class, events.get(0).getClass());
        assertEquals(SourceEvent.AudioTracksChanged.class, events.get(1).getClass());
        assertEquals(track, ((SourceEvent.AudioTrackRemoved) events.get(2)).track);
        assertEquals(List.of(track), ((SourceEvent.AudioTracksChanged) events.get(3)).oldAudioTracks);
        assertEquals(List.of(track), ((SourceEvent.AudioTracksChanged) events.get(1)).newAudioTracks);
    }
}
