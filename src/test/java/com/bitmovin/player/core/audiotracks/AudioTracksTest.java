/*
 * Checks how audio and video tracks reach the player's API and its events. The first test writes
 * an HLS multivariant playlist with two audio renditions and three variants to a temporary folder.
 * It loads that playlist into a player built by Player.create and checks the listed tracks, the
 * first selections and the Changed events that a selection causes. It drains the main looper after
 * each step because the work is posted there. The second test wires a SourceAudioTrackMapper, a
 * SourceStore and an AudioTracksTracker to one DefaultEventBus by hand, then checks that
 * dispatched track maps turn into added, removed and changed events in order. Both tests collect
 * their events in the shared events list: the first through player.on, the second through record.
 */
package com.bitmovin.player.core.audiotracks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.main.RefusingLicenceServer;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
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

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudioTracksTest {
    /**
     * JUnit builds a new instance of the class for each test method, so each test starts with an
     * empty list.
     */
    private final List<Event> events = new ArrayList<>();
    /**
     * Only the second test publishes to this bus. The tracker and the deficiency service are given
     * this bus, and record subscribes to it.
     */
    private final DefaultEventBus bus = new DefaultEventBus();

    /**
     * Subscribes to the Kotlin class of type, so that every event of that type published on bus is
     * appended to events. The lambda returns Unit.INSTANCE because the subscriber is a Kotlin
     * function that returns Unit.
     */
    private void record(Class<? extends Event> type) {
        bus.subscribe(JvmClassMappingKt.getKotlinClass(type), e -> {
            events.add(e);
            return Unit.INSTANCE;
        });
    }

    /**
     * Fixes bitrate at 128000 and roleFlags at 1, so only the two arguments differ between
     * formats. The second test passes null as the second argument for its video group.
     */
    private static Format format(String id, String language) {
        Format format = new Format();
        format.id = id;
        format.A = language;
        format.bitrate = 128000;
        format.roleFlags = 1;
        return format;
    }

    /**
     * Renders a Changed event as its class name plus source and target: ids for the video quality,
     * labels for the audio events. This lets the expected sequence be compared as strings. Any
     * other event type reaches the cast to AudioQualityChanged and fails with ClassCastException,
     * so the caller filters to names that end in Changed first.
     */
    private static String change(Event e) {
        if (e instanceof SourceEvent.VideoQualityChanged c) return "VideoQualityChanged " + c.sourceQuality.id + " " + c.targetQuality.id;
        if (e instanceof SourceEvent.AudioChanged c) return "AudioChanged " + c.sourceAudio.label + " " + c.targetAudio.label;
        if (e instanceof SourceEvent.AudioTrackChanged c) return "AudioTrackChanged " + c.sourceAudio.label + " " + c.targetAudio.label;
        SourceEvent.AudioQualityChanged c = (SourceEvent.AudioQualityChanged) e;
        return "AudioQualityChanged " + c.sourceQuality.label + " " + c.targetQuality.label;
    }

    /**
     * Each test gets a fresh directory that is deleted afterwards. The playlists are written
     * there, so the relative URIs resolve against it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Through the player Player.create builds, behind its licence check: the engine's stand-in reads a
     * multivariant playlist of the test's own; a choice switches what it plays.
     */
    @Test
    public void aMultivariantPlaylistsTracksReachThePlayerAndAChoiceSwitchesThem() throws Exception {
        // A finished media playlist with one 6-second segment. Both audio renditions and all three
        // variants point at this one file.
        Path media = folder.newFile("media.m3u8").toPath();
        Files.writeString(media, "#EXTM3U\n#EXT-X-TARGETDURATION:6\n#EXTINF:6.0,\ns0.ts\n#EXT-X-ENDLIST\n");
        Path master = folder.newFile("master.m3u8").toPath();
        // Both renditions are in group "a", with English listed first. Neither line sets DEFAULT,
        // yet the test expects English to come out as the default and Deutsch not.
        StringBuilder text = new StringBuilder("#EXTM3U\n");
        text.append("#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"a\",LANGUAGE=\"en\",NAME=\"English\",URI=\"media.m3u8\"\n");
        text.append("#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"a\",LANGUAGE=\"de\",NAME=\"Deutsch\",URI=\"media.m3u8\"\n");
        // Appends the variants in ascending bandwidth. All share one codec, frame rate 25 (checked
        // after the switch) and audio group "a".
        for (String variant : List.of("640x360,BANDWIDTH=800000", "1280x720,BANDWIDTH=2500000", "1920x1080,BANDWIDTH=5000000")) {
            text.append("#EXT-X-STREAM-INF:RESOLUTION=").append(variant).append(",CODECS=\"avc1.4d401f\",FRAME-RATE=25,AUDIO=\"a\"\nmedia.m3u8\n");
        }
        Files.writeString(master, text);
        // Started before Player.create and closed only after destroy at the end of the test.
        RefusingLicenceServer server = new RefusingLicenceServer();
        Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("test-key"));
        // Listeners are registered before load, so the events from the first automatic selections
        // are captured too.
        for (Class<? extends Event> type : List.of(SourceEvent.AudioAdded.class, SourceEvent.AudioQualityAdded.class, SourceEvent.VideoQualityChanged.class,
                SourceEvent.AudioChanged.class, SourceEvent.AudioTrackChanged.class, SourceEvent.AudioQualityChanged.class)) {
            player.on(JvmClassMappingKt.getKotlinClass(type), e -> {
                events.add(e);
                return Unit.INSTANCE;
            });
        }
        player.load(new SourceConfig(master.toUri().toString(), SourceType.Hls));
        // Runs every task posted to the main looper, so loading and track discovery finish before
        // the assertions read state.
        shadowOf(Looper.getMainLooper()).idle();
        // The label comes from NAME and the language from LANGUAGE. Only the first rendition is
        // the default.
        assertEquals(List.of("English en true", "Deutsch de false"), player.getAvailableAudio().stream().map(t -> t.label + " " + t.language + " " + t.isDefault).toList());
        assertEquals(player.getAvailableAudio(), player.getSource().getAvailableAudio());
        // Each label is the resolution plus BANDWIDTH divided by 1000 in kbps. For example,
        // 2500000 becomes "1280x720, 2500kbps".
        assertEquals(List.of("640x360, 800kbps", "1280x720, 2500kbps", "1920x1080, 5000kbps"), player.getAvailableVideoQualities().stream().map(q -> q.label).toList());
        // The engine starts on the first variant, id "0". Ids follow variant order, which is why
        // "2" later selects 1920x1080.
        assertEquals("0", player.getVideoQuality().id);
        assertEquals("English", player.getAudio().label);
        assertEquals("English", player.getAudioQuality().label);
        // The names are sorted, so only which events arrived and how often is checked, not their
        // order. AudioAdded appears twice, once per rendition.
        assertEquals(List.of("AudioAdded", "AudioAdded", "AudioChanged", "AudioQualityAdded", "AudioQualityChanged", "AudioTrackChanged",
                "VideoQualityChanged"), events.stream().map(e -> e.getClass().getSimpleName()).sorted().toList());
        events.clear();

        // Both selections are made before one drain, so their events arrive together in the next
        // check.
        player.setVideoQuality("2");
        player.setAudio(player.getAvailableAudio().get(1).id);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25f, player.getPlaybackVideoData().frameRate, 0f);
        assertEquals("1920x1080, 5000kbps", player.getPlaybackVideoData().label);
        assertEquals("Deutsch", player.getAudio().label);
        assertEquals("Deutsch", player.getPlaybackAudioData().label);
        // Unlike the first check, this one keeps the order: video first, then AudioChanged,
        // AudioTrackChanged and AudioQualityChanged. Events not ending in Changed are filtered
        // out, because change only handles the four Changed types.
        assertEquals(List.of("VideoQualityChanged 0 2", "AudioChanged English Deutsch", "AudioTrackChanged English Deutsch",
                "AudioQualityChanged English Deutsch"), events.stream().filter(e -> e.getClass().getSimpleName().endsWith("Changed"))
                .map(AudioTracksTest::change).toList());
        events.clear();

        // an unknown audio track selects nothing; an unknown audio quality leaves the choice within the track
        player.setAudio("nope");
        player.setAudioQuality("nope");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Deutsch", player.getAudioQuality().label);
        // No event of any kind may result from the unknown ids.
        assertEquals(List.of(), events);
        // automatic, and an id no quality has, leave the choice to the engine: the first variant
        player.setVideoQuality("auto");
        // No looper drain happens between setting and reading here; the returned quality is read
        // directly.
        assertEquals("0", player.getVideoQuality().id);
        player.setVideoQuality("9");
        assertEquals("0", player.getVideoQuality().id);
        player.destroy();
        server.close();
    }

    @Test
    public void engineTracksBecomeSourceTracksWithEvents() {
        // The subscriptions must exist before the first dispatch, because every event from both
        // dispatches is counted below.
        record(SourceEvent.AudioTrackAdded.class);
        record(SourceEvent.AudioTrackRemoved.class);
        record(SourceEvent.AudioTracksChanged.class);
        // The mapper's lambda returns this config for any source id.
        SourceConfig config = new SourceConfig("https://example.com/a.mpd", SourceType.Dash);
        SourceAudioTrackMapper mapper = new SourceAudioTrackMapper("s1", id -> () -> config,
                new AudioQualityTranslator(), new DeficiencyService(bus), new AudioTrackIdStorage());
        // The same SourceState is given to the store and to the tracker, so the tracker sees what
        // the store dispatches.
        SourceState state = new SourceState("s1");
        SourceStore store = new SourceStore(new DefaultStore(), state);
        // The tracker is not kept in a variable; the test relies on its construction alone to link
        // state to bus. Its scope uses Dispatchers.Unconfined, which starts work in the
        // dispatching thread, so no looper drain is needed before the assertions.
        new AudioTracksTracker(name -> CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined())::getCoroutineContext, state, bus);

        // Of the three groups only english becomes a track, giving a size of 1. The group with no
        // formats and the group created with 2, whose format has a null second argument, are
        // dropped.
        TrackGroup english = new TrackGroup(1, format("en-1", "en"));
        TrackGroup empty = new TrackGroup(1);
        TrackGroup video = new TrackGroup(2, format("v", null));
        // A raw Map whose keys are AudioTrack instances. The first argument is null.
        Map tracks = mapper.mapAudioTracks(null, List.of(new Tracks.Group(english, true), new Tracks.Group(video, false), new Tracks.Group(empty, false)));
        store.dispatch(new SourceAction.UpdateAudioTracks("s1", tracks));
        AudioTrack track = (AudioTrack) tracks.keySet().iterator().next();
        assertEquals("en", track.language);
        assertEquals(1, tracks.size());

        // An empty map removes the only track. Nothing was cleared after the first dispatch, so
        // both dispatches are counted: added, changed with the new list [track], removed, changed
        // with the old list [track].
        store.dispatch(new SourceAction.UpdateAudioTracks("s1", Collections.emptyMap()));
        assertEquals(4, events.size());
        assertEquals(SourceEvent.AudioTrackAdded.class, events.get(0).getClass());
        assertEquals(SourceEvent.AudioTracksChanged.class, events.get(1).getClass());
        assertEquals(track, ((SourceEvent.AudioTrackRemoved) events.get(2)).track);
        assertEquals(List.of(track), ((SourceEvent.AudioTracksChanged) events.get(3)).oldAudioTracks);
        assertEquals(List.of(track), ((SourceEvent.AudioTracksChanged) events.get(1)).newAudioTracks);
    }
}
