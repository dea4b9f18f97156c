/*
 * Tests live HLS playback with a player created by Player.create under Robolectric. Each test
 * writes a playlist file through writePlaylist, then calls load, which creates the player,
 * registers listeners and idles the looper 100 ms. Every test must call load, since tearDown
 * destroys the player it created. Rewriting the same file later changes what the player sees as it
 * reloads the playlist, and idle advances the looper's clock so those reloads and playback happen.
 * A RefusingLicenceServer is opened before each test and closed after it, and events collects the
 * listened-for events in arrival order.
 */
package com.bitmovin.player.core.timing;

import app.main.RefusingLicenceServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.LicensingConfig;
import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.media.AdaptationConfig;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.api.ui.StyleConfig;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.player.CorePlayer;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Live streams through the player that Player.create builds, behind its licence check (a key of the
 * test's own, the licence server's stand-in refusing). The streams are HLS playlists of the test's
 * own, which the engine's stand-in reads and reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private RefusingLicenceServer refusingServer;
    private final List<Event> events = new ArrayList<>();
    private File playlist;
    private Player player;

    @Before
    public void setUp() throws Exception {
        refusingServer = new RefusingLicenceServer();
        playlist = folder.newFile("live.m3u8");
    }

    @After
    public void tearDown() {
        player.destroy();
        refusingServer.close();
    }

    /** A playlist of six-second segments; live unless it ends. */
    private void writePlaylist(long mediaSequence, int segments, boolean ended, String... tags) throws Exception {
        // Each segment lasts 6 s. The media sequence sets the first segment's number, and extra
        // tags go before the segments.
        StringBuilder text = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:" + mediaSequence + "\n");
        for (String tag : tags) {
            text.append(tag).append('\n');
        }
        for (int i = 0; i < segments; i++) {
            // Segment names follow the media sequence: writePlaylist(18, 20, …) writes
            // segment18.ts through segment37.ts.
            text.append("#EXTINF:6.0,\nsegment").append(mediaSequence + i).append(".ts\n");
        }
        // The end tag is added only when ended is true, which makes the playlist VOD. writeString
        // replaces the file's earlier content.
        Files.writeString(playlist.toPath(), text + (ended ? "#EXT-X-ENDLIST\n" : ""));
    }

    private void load(PlayerConfig config) {
        player = Player.create(RuntimeEnvironment.getApplication(), config);
        for (Class<? extends Event> type : List.of(PlayerEvent.DvrWindowExceeded.class, PlayerEvent.TimeShift.class,
                PlayerEvent.TimeShifted.class, PlayerEvent.StallStarted.class, PlayerEvent.Metadata.class,
                SourceEvent.MetadataParsed.class, SourceEvent.DurationChanged.class)) {
            player.on(JvmClassMappingKt.getKotlinClass(type), event -> {
                events.add(event);
                return Unit.INSTANCE;
            });
        }
        // The file URI is the source address.
        player.load(new SourceConfig(playlist.toURI().toString(), SourceType.Hls));
        idle(Duration.ofMillis(100));
    }

    private void idle(Duration duration) {
        // idleFor runs due tasks while advancing the looper's clock by the duration, without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private <E> List<E> all(Class<E> type) {
        return events.stream().filter(type::isInstance).map(type::cast).toList();
    }

    @Test
    public void aLiveTimelineMakesThePlayerLiveAndAPlayingVodSourceDoesNot() throws Exception {
        // Ten segments with an end tag: the source is VOD, and the player is not live even while
        // it plays.
        writePlaylist(0, 10, true);
        load(new PlayerConfig("test-key"));
        player.play();
        idle(Duration.ofSeconds(1));
        assertTrue(player.isPlaying());
        assertFalse(player.isLive());

        // The same file rewritten without the end tag and loaded again makes the player live.
        writePlaylist(0, 10, false);
        player.load(new SourceConfig(playlist.toURI().toString(), SourceType.Hls));
        idle(Duration.ofMillis(100));
        assertTrue(player.isLive());
    }

    @Test
    public void maxTimeShiftFollowsTheLiveWindowAndAWindowPastThePositionIsExceeded() throws Exception {
        writePlaylist(0, 20, false);
        load(new PlayerConfig("test-key"));
        // 120 s of window, playback starts three target durations (18 s) behind its end
        assertEquals(-102.0, player.getMaxTimeShift(), 0.5);

        // The window shrinks to 10 × 6 = 60 s. After a 6 s reload, -(60 - 18) = -42.
        writePlaylist(0, 10, false);
        idle(Duration.ofSeconds(6));
        assertEquals(-42.0, player.getMaxTimeShift(), 0.5);
        SourceEvent.DurationChanged changed = all(SourceEvent.DurationChanged.class).get(0);
        // The duration goes from infinite, for live, to the 60 s of the shrunken window.
        assertEquals(60.0, changed.to, 0.0);
        assertEquals(Double.POSITIVE_INFINITY, changed.from, 0.0);
        assertTrue(all(PlayerEvent.DvrWindowExceeded.class).isEmpty());

        // paused at 102 s of the stream while 108 s of it leave the window
        writePlaylist(18, 20, false);
        idle(Duration.ofSeconds(6));
        // Segments 18 onward start at 18 × 6 = 108 s. That is past the paused position at 102 s,
        // so the window is reported exceeded once.
        assertEquals(1, all(PlayerEvent.DvrWindowExceeded.class).size());

        // playing again goes back to the live edge
        player.play();
        // play raises exactly one TimeShifted, without any idle in between.
        assertEquals(1, all(PlayerEvent.TimeShifted.class).size());
        assertEquals(0.0, player.getTimeShift(), 0.5);
    }

    @Test
    public void aWindowExceededWhilePlayingShiftsBackToTheLiveEdgeAtOnce() throws Exception {
        writePlaylist(0, 20, false);
        load(new PlayerConfig("test-key"));
        // A -30 s shift before play. play then returns to the live edge, which is the first
        // TimeShifted.
        player.timeShift(-30.0);
        player.play();
        idle(Duration.ofMillis(100));
        assertEquals(1, all(PlayerEvent.TimeShifted.class).size());

        ((CorePlayer) player).getEvents().emit(new PlayerEvent.DvrWindowExceeded());
        assertEquals(2, all(PlayerEvent.TimeShifted.class).size());
        assertEquals(0.0, player.getTimeShift(), 0.5);
    }

    @Test
    public void timeShiftGoesBehindTheLiveEdgeAndIsReported() throws Exception {
        writePlaylist(0, 20, false);
        load(new PlayerConfig("test-key"));
        player.timeShift(-30.0);
        // TimeShift carries the target offset. TimeShift comes before TimeShifted in events, and
        // both arrive without idling.
        PlayerEvent.TimeShift shift = all(PlayerEvent.TimeShift.class).get(0);
        assertEquals(-30.0, shift.target, 0.0);
        assertEquals(1, all(PlayerEvent.TimeShifted.class).size());
        assertTrue(events.indexOf(shift) < events.indexOf(all(PlayerEvent.TimeShifted.class).get(0)));
        assertEquals(-30.0, player.getTimeShift(), 0.5);

        // no further than the window allows
        player.timeShift(-500.0);
        // -500 s is limited to the maximum time shift, -102 s for a 120 s window.
        assertEquals(-102.0, player.getTimeShift(), 0.5);

        // a positive offset shifts nothing
        player.timeShift(10.0);
        // The count stays at two, from the -30 and -500 shifts, so +10 raises no TimeShift.
        assertEquals(2, all(PlayerEvent.TimeShift.class).size());
    }

    @Test
    public void anHlsSourceIsReadByItsTypeAndStartsTheLiveEdgeOffsetBehindTheEdge() throws Exception {
        // A file name with no extension. The HLS type alone decides how it is read.
        playlist = folder.newFile("stream");
        writePlaylist(0, 20, false);
        // The last LiveConfig argument, 12.0, is the offset behind the live edge: a 120 s window
        // minus 12 gives 108 s.
        load(new PlayerConfig("test-key", new StyleConfig(), new PlaybackConfig(), new LicensingConfig(), new AdvertisingConfig(),
                new RemoteControlConfig(), new AdaptationConfig(), new NetworkConfig(), new LiveConfig(-40.0, null, List.of(), 12.0)));
        // 120 s of window: playback starts 12 s behind its end
        assertTrue(player.isLive());
        assertEquals(108.0, player.getCurrentTime(), 0.5);

        // the same playlist at an .m3u8 address with another type is not read as HLS
        File copy = new File(folder.getRoot(), "copy.m3u8");
        Files.copy(playlist.toPath(), copy.toPath());
        // The same HLS text, loaded as Progressive, does not make the player live.
        player.load(new SourceConfig(copy.toURI().toString(), SourceType.Progressive));
        idle(Duration.ofMillis(100));
        assertFalse(player.isLive());
    }

    @Test
    public void timeShiftOnAVodSourceDoesNothing() throws Exception {
        // Twenty segments with an end tag: a VOD source.
        writePlaylist(0, 20, true);
        load(new PlayerConfig("test-key"));
        player.timeShift(-30.0);
        assertTrue(all(PlayerEvent.TimeShift.class).isEmpty());
        // The time shift stays exactly 0 with no TimeShift event.
        assertEquals(0.0, player.getTimeShift(), 0.0);
    }

    @Test
    public void lowLatencyFallsBackNearTheEdgeAndCatchesUpBehindIt() throws Exception {
        writePlaylist(0, 20, false);
        // LowLatencyConfig(3.0) sets the 3 s target latency that the rates below are judged
        // against.
        load(new PlayerConfig("test-key", new StyleConfig(), new PlaybackConfig(), new LicensingConfig(), new AdvertisingConfig(),
                new RemoteControlConfig(), new AdaptationConfig(), new NetworkConfig(), new LiveConfig(-40.0, new LowLatencyConfig(3.0))));
        player.play();
        idle(Duration.ofMillis(200));
        // at the live edge, closer than the 3 s target: the fallback rate
        assertEquals(0.95f, player.getPlaybackSpeed(), 0.001f);

        // paused 5 s behind it, further than the target: the catch-up rate
        player.pause();
        idle(Duration.ofSeconds(5));
        assertEquals(1.2f, player.getPlaybackSpeed(), 0.001f);

        // a time shift sets the latency aimed at: no rate change there
        player.timeShift(-10.0);
        idle(Duration.ofMillis(200));
        assertEquals(1.0f, player.getPlaybackSpeed(), 0.001f);
    }

    @Test
    public void aLiveStreamStallsAtItsWindowEndAndPlaysOnWhenThePlaylistGrows() throws Exception {
        // 120 s of window, with playback starting at 102 s.
        writePlaylist(0, 20, false);
        load(new PlayerConfig("test-key"));
        player.play();
        // 19 s of play passes the window's end at 120 s, so exactly one stall starts and playback
        // stops.
        idle(Duration.ofSeconds(19));
        assertEquals(1, all(PlayerEvent.StallStarted.class).size());
        assertFalse(player.isPlaying());

        // 25 segments extend the window to 150 s. After a 6 s reload there is more to play, and
        // playback resumes.
        writePlaylist(0, 25, false);
        idle(Duration.ofSeconds(6));
        assertTrue(player.isPlaying());
    }

    @Test
    public void dateRangesOfALiveStreamReachThePlayerAsMetadata() throws Exception {
        // One DATERANGE tag with an id, a class, a start, a 30 s duration and the client attribute
        // X-AD-ID.
        writePlaylist(0, 20, false, "#EXT-X-DATERANGE:ID=\"ad-1\",CLASS=\"ad\",START-DATE=\"2026-12-12T10:00:00Z\",DURATION=30,X-AD-ID=\"7\"");
        load(new PlayerConfig("test-key"));
        PlayerEvent.Metadata metadata = all(PlayerEvent.Metadata.class).get(0);
        assertEquals("DATERANGE", metadata.type);
        // The first metadata entry is the parsed date range. Client attributes are keyed by their
        // full name, X- prefix included.
        DateRangeMetadata dateRange = (DateRangeMetadata) metadata.metadata.entries.get(0);
        assertEquals("ad-1", dateRange.id);
        assertEquals("7", dateRange.clientAttributes.get("X-AD-ID"));
        // The playlist's date ranges are reported as parsed metadata exactly once.
        assertEquals(1, all(SourceEvent.MetadataParsed.class).size());
    }
}
