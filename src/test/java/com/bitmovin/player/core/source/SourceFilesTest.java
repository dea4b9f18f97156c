/*
 * Runs a full player created by Player.create under Robolectric against a local HttpServer on a
 * free loopback port. setUp points the licensing and analytics URL system properties at that
 * server, and tearDown clears them again. The server answers each request from the files map by
 * path and returns 404 for any path the map lacks. Each test first puts the file bodies it needs
 * into that map, then loads an HLS source with subtitle tracks, a thumbnail track or a DRM config.
 * It then advances the main looper and checks the player's public API, the events recorded in
 * arrival order, and the engine, which it reaches through the player's dependency component.
 */
package com.bitmovin.player.core.source;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bitmovin.media3.exoplayer.ExoPlayerImpl;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.drm.ClearKeyConfig;
import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.core.di.LegacyPlayerFactory;
import com.bitmovin.player.core.di.PlayerComponent;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.h.ConfigService;
import com.bitmovin.player.core.internal.JsonConverter;
import com.bitmovin.player.core.player.CorePlayer;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.PolymorphicSerializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A source's own files through the player that Player.create builds, behind its licence check (a
 * key of the test's own, a local server refusing it): side-loaded subtitles, a thumbnail track, a
 * ClearKey source's key request, and "//" urls. A local server serves the files.
 */
@RunWith(RobolectricTestRunner.class)
public class SourceFilesTest {
    /**
     * A thumbnail track with three cues covering 0–5, 5–10 and 10–15 s. The first two name regions
     * of sprite.jpg through #xywh fragments, and the second also has a cue identifier "1" and
     * hour-style timestamps. The third names last.jpg with no fragment.
     */
    private static final String VTT = "WEBVTT\n\n00:00.000 --> 00:05.000\nsprite.jpg#xywh=0,0,160,90\n\n"
            + "1\n00:00:05.000 --> 00:00:10.000\nsprite.jpg#xywh=160,0,160,90\n\n00:10.000 --> 00:15.000\nlast.jpg\n";
    /**
     * Response bodies keyed by request path, for example "/en.vtt". Tests add entries before
     * loading so the server can find them.
     */
    private final Map<String, String> files = new HashMap<>();
    /**
     * Every listened-for event, in the order it arrived. The list accumulates across loads within
     * one test.
     */
    private final List<Event> events = new ArrayList<>();
    private HttpServer server;
    private String base;
    private Player player;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port. base is then built from the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = files.get(exchange.getRequestURI().getPath());
            // A missing path sends an empty body. A present path sends its UTF-8 bytes.
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // For HttpExchange, -1 means no response body, while a positive length fixes
            // Content-Length to the byte count. An empty body string would send length 0, which
            // HttpExchange treats as a chunked response.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Both properties are set before Player.create below, so the player is built while they
        // already point at this test's server.
        System.setProperty(ConfigService.LICENSING_URL_PROPERTY, base + "/licensing");
        System.setProperty(ConfigService.ANALYTICS_URL_PROPERTY, base + "/analytics");
        // A one-segment HLS playlist that ends, shared as the main source by every test.
        files.put("/video.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:6\n#EXTINF:6.0,\ns0.ts\n#EXT-X-ENDLIST\n");
        player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("test-key"));
        // Registers one listener per event type. Each listener appends to events, so all types
        // share one ordered list.
        for (Class<? extends Event> type : List.of(SourceEvent.SubtitleChanged.class, SourceEvent.SubtitleTrackChanged.class,
                SourceEvent.SubtitleAdded.class, SourceEvent.Warning.class, PlayerEvent.CueEnter.class, PlayerEvent.CueExit.class)) {
            // on takes a Kotlin class and a Kotlin function, hence getKotlinClass and the explicit
            // Unit.INSTANCE return.
            player.on(JvmClassMappingKt.getKotlinClass(type), event -> {
                events.add(event);
                return Unit.INSTANCE;
            });
        }
    }

    @After
    public void tearDown() {
        player.destroy();
        server.stop(0);
        // The properties are cleared so the next test's setUp sets them again with its own
        // server's port.
        System.clearProperty(ConfigService.LICENSING_URL_PROPERTY);
        System.clearProperty(ConfigService.ANALYTICS_URL_PROPERTY);
    }

    private void load(String url, List<SubtitleTrack> subtitles, ThumbnailTrack thumbnails, DrmConfig drm) {
        // Passes the given subtitle tracks, thumbnail track and DRM config, and fixes the source
        // type to HLS.
        player.load(new SourceConfig(url, SourceType.Hls, null, null, null, false, subtitles, thumbnails, drm, new LabelingConfig(),
                new VrConfig(), List.of(), List.of(), new SourceOptions(null, null), null));
        // The condition is always false, so this runs the full 100 ms in 10 ms steps, giving the
        // load time to be processed.
        idleUntil(() -> false, Duration.ofMillis(100));
    }

    /** Runs the main looper until done holds (or the time is up); files are read on other threads. */
    private void idleUntil(BooleanSupplier done, Duration atMost) {
        // The deadline uses wall-clock time, while idleFor advances the looper's own clock. The
        // do-while runs at least one step even when done already holds, then checks done after
        // each step.
        long end = System.currentTimeMillis() + atMost.toMillis();
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
    }

    private <E> List<E> all(Class<E> type) {
        // Keeps arrival order. The list returned by toList is unmodifiable.
        return events.stream().filter(type::isInstance).map(type::cast).toList();
    }

    private ExoPlayerWrapper wrapper() {
        // Reaches into the player's internals through fixed casts: the player to CorePlayer, its
        // builder to LegacyPlayerFactory, then that builder's component. Any cast throws
        // ClassCastException if Player.create builds a different type.
        PlayerComponent component = ((LegacyPlayerFactory) ((CorePlayer) player).getPlayerBuilder()).getComponent();
        return (ExoPlayerWrapper) component.exoPlayerProvider.get();
    }

    private ExoPlayerImpl engine() {
        return wrapper().exoPlayer;
    }

    @Test
    public void sideLoadedSubtitlesAreListedSelectedAndReachTheEngine() {
        files.put("/en.vtt", "WEBVTT\n\n00:01.000 --> 00:02.000\nHello\n");
        files.put("/de.vtt", "WEBVTT\n\n00:01.000 --> 00:02.000\nHallo\n");
        SubtitleTrack english = new SubtitleTrack("en", "text/vtt", base + "/en.vtt", "English", "sub-en", List.of(), false, false);
        SubtitleTrack german = new SubtitleTrack("de", "text/vtt", base + "/de.vtt", "Deutsch", "sub-de", List.of(), false, false);
        load(base + "/video.m3u8", List.of(english, german), null, null);

        // The available subtitles are exactly the side-loaded tracks, in the order they were
        // given.
        assertEquals(List.of(english, german), player.getAvailableSubtitles());
        // One text period per side-loaded track. Index 1 holds the German file's raw bytes, so the
        // track order carries over to the engine.
        assertEquals(2, engine().textPeriods.size());
        assertArrayEquals(files.get("/de.vtt").getBytes(StandardCharsets.UTF_8), ((SubtitleMediaPeriod) engine().textPeriods.get(1)).getSample());
        // side-loaded tracks are no manifest tracks: no added events
        assertTrue(all(SourceEvent.SubtitleAdded.class).isEmpty());

        // A subtitle is selected by its id, not by its language.
        player.setSubtitle("sub-de");
        idleUntil(() -> false, Duration.ofMillis(50));
        assertEquals(german, player.getSubtitle());
        SourceEvent.SubtitleChanged changed = all(SourceEvent.SubtitleChanged.class).get(0);
        // sourceSubtitle is null because no subtitle was selected before.
        assertNull(changed.sourceSubtitle);
        assertEquals(german, changed.targetSubtitle);
        assertEquals(1, all(SourceEvent.SubtitleTrackChanged.class).size());

        // an unknown id changes nothing; null turns subtitles off
        player.setSubtitle("sub-fr");
        idleUntil(() -> false, Duration.ofMillis(50));
        // The unknown id leaves the selection alone. The count of two changes checked below also
        // shows it raised no SubtitleChanged.
        assertEquals(german, player.getSubtitle());
        player.setSubtitle(null);
        idleUntil(() -> false, Duration.ofMillis(50));
        assertNull(player.getSubtitle());
        assertEquals(german, all(SourceEvent.SubtitleChanged.class).get(1).sourceSubtitle);
        // Two changes in all: nothing to German, then German to off.
        assertEquals(2, all(SourceEvent.SubtitleChanged.class).size());

        // an unloaded source offers none
        player.unload();
        idleUntil(() -> false, Duration.ofMillis(50));
        assertTrue(player.getAvailableSubtitles().isEmpty());
    }

    /**
     * Three cues after a NOTE block. "One" runs 0.5–1.5 s, has identifier 1 and a bold tag, with
     * line:auto and position:30%. "Two" runs 1.0–2.0 s with line:10% and size:50%. "Three" runs
     * 5.0–6.0 s with no settings.
     */
    private static final String CUES = "WEBVTT\n\nNOTE three cues\n\n1\n00:00.500 --> 00:01.500 line:auto position:30%\n<b>One</b>\n\n"
            + "00:01.000 --> 00:02.000 line:10% size:50%\nTwo\n\n00:05.000 --> 00:06.000\nThree\n";

    private void loadCues(String file) {
        // The file is always served as /en.vtt, and a second call replaces the earlier body.
        files.put("/en.vtt", file);
        load(base + "/video.m3u8", List.of(new SubtitleTrack("en", "text/vtt", base + "/en.vtt", "English", "sub-en", List.of(), false, false)), null, null);
        // The English track is selected straight after load, so its cues are the ones that enter
        // and exit.
        player.setSubtitle("sub-en");
    }

    private List<Event> cueEvents() {
        return events.stream().filter(e -> e instanceof PlayerEvent.CueEnter || e instanceof PlayerEvent.CueExit).toList();
    }

    private static String json(Event event) {
        // Encodes through a polymorphic serializer over Event, so the JSON carries a type
        // discriminator in front. The tests therefore compare only the ending of the text.
        return JsonConverter.getJson().encodeToString(new PolymorphicSerializer<>(JvmClassMappingKt.getKotlinClass(Event.class)), event);
    }

    @Test
    public void theSelectedWebVttTracksCuesEnterAndExitAsPlaybackCrossesThem() {
        loadCues(CUES);
        List<String> told = new ArrayList<>();
        // Counts every cue change the wrapper reports, apart from the player events.
        wrapper().addCueListener(() -> told.add("cue"));
        player.play();
        // 2.5 s of looper time passes the change points at 0.5, 1.0, 1.5 and 2.0 s. That covers
        // both cues' ends but not Three, which starts at 5.0 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // the wrapper's cue listeners hear each change: at 0.5, 1.0, 1.5 and 2.0 s
        assertEquals(4, told.size());

        List<Event> cues = cueEvents();
        // One enters at 0.5 s, Two at 1.0 s, One exits at 1.5 s and Two at 2.0 s. These are
        // overlapping cues, not one cue after another.
        assertEquals(List.of(PlayerEvent.CueEnter.class, PlayerEvent.CueEnter.class, PlayerEvent.CueExit.class, PlayerEvent.CueExit.class),
                cues.stream().map(Object::getClass).toList());
        Cue one = ((PlayerEvent.CueEnter) cues.get(0)).cue;
        // The bold tag is gone from the text. The start and end come out as the doubles 0.5 and
        // 1.5.
        assertEquals(List.of(0.5, 1.5, "One"), List.of(one.start, one.end, one.text));
        // The exit carries the very Cue instance that entered.
        assertSame(one, ((PlayerEvent.CueExit) cues.get(2)).cue);
        assertEquals("Two", ((PlayerEvent.CueExit) cues.get(3)).cue.text);
        // to the web UI: line and position as numbers (percent for a fraction of the view) or "auto"
        assertTrue(json(cues.get(0)), json(cues.get(0)).endsWith("\"text\":\"One\",\"vtt\":{\"line\":\"auto\",\"position\":30.0,\"size\":100.0}}"));
        // For Two, line:10% gives 10.0, position, which the file leaves out, gives "auto", and
        // size:50% gives 50.0.
        assertTrue(json(cues.get(1)), json(cues.get(1)).endsWith("\"vtt\":{\"line\":10.0,\"position\":\"auto\",\"size\":50.0}}"));
    }

    @Test
    public void aSeekShowsTheCuesThereAndSubtitlesOffOrAFileThatIsNoWebVttShowNone() {
        loadCues(CUES);
        // 5.2 s lies inside Three's 5.0–6.0 s, so the first cue event is Three entering, with no
        // enters for the cues before it.
        player.seek(5.2);
        idleUntil(() -> false, Duration.ofMillis(50));
        assertEquals("Three", ((PlayerEvent.CueEnter) cueEvents().get(0)).cue.text);
        // Turning subtitles off exits the cue on screen, which is the second cue event.
        player.setSubtitle(null);
        idleUntil(() -> false, Duration.ofMillis(50));
        assertTrue(cueEvents().get(1) instanceof PlayerEvent.CueExit);

        // The new file has no WEBVTT header. The events list keeps the two events from before, so
        // a count still at two means it produced no cue events.
        loadCues("00:00.000 --> 00:05.000\nno header\n");
        player.play();
        idleUntil(() -> false, Duration.ofMillis(1000));
        assertEquals(2, cueEvents().size());
    }

    @Test
    public void aWebVttThumbnailTrackGivesTheCueOfATime() {
        files.put("/thumbs/track.vtt", VTT);
        load(base + "/video.m3u8", List.of(), new ThumbnailTrack(base + "/thumbs/track.vtt"), null);
        // The thumbnail track is read off the main thread, so the test waits up to 5 s for a cue
        // to become available.
        idleUntil(() -> player.getThumbnail(7.0) != null, Duration.ofSeconds(5));

        Thumbnail tile = player.getThumbnail(7.0);
        // The relative sprite.jpg is resolved against the track's own directory, /thumbs/.
        assertEquals(base + "/thumbs/sprite.jpg", tile.uri.toString());
        // 7.0 s falls in the second cue, 5–10 s. Its fragment xywh=160,0,160,90 gives x 160, y 0,
        // width 160 and height 90.
        assertEquals(List.of(5.0, 10.0, 160, 0, 160, 90), List.of(tile.start, tile.end, tile.x, tile.y, tile.width, tile.height));
        // both ends of a cue are in it; an image without #xywh is no sprite
        assertEquals(-1, player.getThumbnail(15.0).x);
        assertEquals(base + "/thumbs/last.jpg", player.getThumbnail(15.0).uri.toString());
        // 15.5 s lies past every cue.
        assertNull(player.getThumbnail(15.5));
    }

    @Test
    public void aThumbnailTrackThatFailsToLoadOrParseGivesAWarning() {
        // /missing.vtt is not in files, so the server answers 404.
        load(base + "/video.m3u8", List.of(), new ThumbnailTrack(base + "/missing.vtt"), null);
        idleUntil(() -> !all(SourceEvent.Warning.class).isEmpty(), Duration.ofSeconds(5));
        assertEquals(SourceWarningCode.General, all(SourceEvent.Warning.class).get(0).code);
        assertNull(player.getThumbnail(1.0));

        // The playlist type is EVENT rather than VOD, and the file has no end tag.
        files.put("/live-images.m3u8", "#EXTM3U\n#EXT-X-PLAYLIST-TYPE:EVENT\n#EXTINF:10,\na.jpg\n");
        load(base + "/video.m3u8", List.of(), new ThumbnailTrack(base + "/live-images.m3u8"), null);
        idleUntil(() -> all(SourceEvent.Warning.class).size() > 1, Duration.ofSeconds(5));
        // The warnings accumulate across loads, so the one for this second load is at index 1.
        SourceEvent.Warning warning = all(SourceEvent.Warning.class).get(1);
        assertEquals(SourceWarningCode.UnsupportedCodecOrFormat, warning.code);
        assertEquals("Only VOD playlist type is supported.", warning.message);
    }

    @Test
    public void anHlsImagePlaylistGivesOneThumbnailPerTile() {
        // A master playlist with a single image stream at 640x360, whose URI is relative to
        // /images/.
        files.put("/images/master.m3u8", "#EXTM3U\n#EXT-X-IMAGE-STREAM-INF:BANDWIDTH=1000,RESOLUTION=640x360,URI=\"tiles/index.m3u8\"\n");
        // Each sheet is split into 2x2 = 4 tiles of 160x90, each shown for 2.5 s. sheet0 covers
        // 0–10 s, sheet1 is a gap covering 10–20 s, and sheet2 covers 20–24 s. The tiles tag comes
        // before sheet0 only.
        files.put("/images/tiles/index.m3u8", "#EXTM3U\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-TILES:RESOLUTION=160x90,LAYOUT=2x2,DURATION=2.5\n"
                + "#EXTINF:10,\nsheet0.jpg\n#EXT-X-GAP\n#EXTINF:10,\nsheet1.jpg\n#EXTINF:4,\nsheet2.jpg\n#EXT-X-ENDLIST\n");
        load(base + "/video.m3u8", List.of(), new ThumbnailTrack(base + "/images/master.m3u8"), null);
        idleUntil(() -> player.getThumbnail(1.0) != null, Duration.ofSeconds(5));

        // 8.0 / 2.5 = 3.2, so the time falls in tile index 3, the fourth tile. Counted row by row
        // in a 2x2 layout, that is column 1 and row 1. This gives x 160, y 90, a start of 3 × 2.5
        // = 7.5 s and an end of 10 s.
        Thumbnail fourth = player.getThumbnail(8.0);
        assertEquals(base + "/images/tiles/sheet0.jpg", fourth.uri.toString());
        assertEquals(List.of(7.5, 10.0, 160, 90), List.of(fourth.start, fourth.end, fourth.x, fourth.y));
        // the gap's ten seconds have no thumbnail; a segment without tiles is one image of the stream's resolution
        assertNull(player.getThumbnail(15.0));
        // 23.0 s lies in sheet2, 20–24 s. It covers the whole 640x360 image starting at x 0.
        Thumbnail whole = player.getThumbnail(23.0);
        assertEquals(base + "/images/tiles/sheet2.jpg", whole.uri.toString());
        assertEquals(List.of(20.0, 24.0, 0, 640, 360), List.of(whole.start, whole.end, whole.x, whole.width, whole.height));
    }

    @Test
    public void aClearKeySourceAnswersTheEnginesKeyRequestWithItsKeys() {
        // A SAMPLE-AES key in the ClearKey key format. Its KEYID is the key id the engine
        // requests.
        files.put("/protected.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:6\n"
                + "#EXT-X-KEY:METHOD=SAMPLE-AES,URI=\"data:text/plain;base64,AA==\",KEYFORMAT=\"org.w3.clearkey\",KEYID=0x00112233445566778899aabbccddeeff\n"
                + "#EXTINF:6.0,\ns0.ts\n#EXT-X-ENDLIST\n");
        // The first entry has no key id of its own. The second brings its own id.
        ClearKeyConfig clearKey = new ClearKeyConfig(new ClearKeyConfigEntry("0123456789abcdef0123456789abcdef", null),
                new ClearKeyConfigEntry("fedcba9876543210fedcba9876543210", "0a0b"));
        load(base + "/protected.m3u8", List.of(), null, clearKey);

        // One response for the playlist's single key request.
        assertEquals(1, engine().keyResponses.size());
        // the requested key id goes to every key without one of its own
        assertEquals("{\"type\":\"temporary\",\"keys\":[{\"kty\":\"oct\",\"kid\":\"ABEiM0RVZneImaq7zN3u_w\",\"k\":\"ASNFZ4mrze8BI0VniavN7w\"},"
                + "{\"kty\":\"oct\",\"kid\":\"Cgs\",\"k\":\"_ty6mHZUMhD-3LqYdlQyEA\"}]}",
                new String(engine().keyResponses.get(0), StandardCharsets.UTF_8));
    }

    @Test
    public void aProtocolRelativeUrlIsReadOverHttpWhenHttpsFails() {
        files.put("/thumbs/track.vtt", VTT);
        load(base + "/video.m3u8", List.of(), new ThumbnailTrack(base.substring("http:".length()) + "/thumbs/track.vtt"), null);
        // the https attempt on the http server may last until the read timeout (8 s)
        idleUntil(() -> player.getThumbnail(1.0) != null, Duration.ofSeconds(30));

        // the images of a "//" track are "//" urls too
        assertEquals(base.substring("http:".length()) + "/thumbs/sprite.jpg", player.getThumbnail(1.0).uri.toString());
        // The fallback to http is reported as a source warning.
        SourceEvent.Warning warning = all(SourceEvent.Warning.class).get(0);
        assertEquals("Network-path reference URI could not be reached over https, falling back to http.", warning.message);
    }
}
