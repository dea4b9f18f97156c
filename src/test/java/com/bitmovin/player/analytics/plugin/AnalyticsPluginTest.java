/*
 * Tests the analytics plugin of a player created with an AnalyticsConfig. setUp builds the player
 * and takes the collector from its analytics plugin. The first test checks the calls the collector
 * records while sources load, unload and the player is destroyed. The second serves a playlist, a
 * subtitle and a thumbnail track from a local HTTP server and checks the HTTP request tracking.
 */
package com.bitmovin.player.analytics.plugin;

import app.main.RefusingLicenceServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import analytics.AnalyticsCollector;
import com.bitmovin.analytics.api.AnalyticsConfig;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.player.CorePlayer;
import com.bitmovin.player.core.source.InternalSource;

import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.vr.VrConfig;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The analytics plugin of a player that Player.create builds with an analytics config, behind its
 * licence check (a key of the test's own; a local server refuses the licence). The collector's
 * stand-in records what it is told.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AnalyticsPluginTest {
    /**
     * A progressive source used where only loading and unloading matter, not what it plays.
     */
    private static final SourceConfig CONTENT = new SourceConfig("http://127.0.0.1/media/clip.mp4", SourceType.Progressive);
    private RefusingLicenceServer refusing;
    private CorePlayer player;
    private AnalyticsCollector collector;

    @Before
    public void setUp() throws Exception {
        refusing = new RefusingLicenceServer();
        // Default config whose fields are copied in order into a new config; only the last
        // argument, the analytics config, is replaced.
        PlayerConfig d = new PlayerConfig("test-key");
        PlayerConfig config = new PlayerConfig(d.key, d.style, d.playback, d.licensing, d.advertising, d.remoteControl, d.adaptation,
                d.network, d.live, d.tweaks, d.buffer, d.latencyConfig, d.liveStateConfig, d.playlistOptions, d.adServiceOptions,
                new AnalyticsConfig("analytics-key"));
        player = (CorePlayer) Player.create(RuntimeEnvironment.getApplication(), config);
        // The plugin's collector getter is a Kotlin internal member, which Java reaches under its
        // module-suffixed name.
        collector = (AnalyticsCollector) player.getAnalyticsPlugin().getCollector$media_player();
    }

    @After
    public void tearDown() {
        refusing.close();
    }

    @Test
    public void pluginAttachesTheCollectorAndFollowsThePlayersSources() {
        // Creating the player attaches the collector once, before any source exists.
        assertEquals(List.of("attach"), collector.getCollector().told);
        player.load(CONTENT);
        InternalSource first = (InternalSource) player.getSource();
        assertNotNull(first.getPlugin(JvmClassMappingKt.getKotlinClass(SourceAnalytics.class)));
        // Loading the first source adds one more attach and two sourceMetadata calls with null
        // metadata.
        assertEquals(List.of("attach", "attach", "sourceMetadata null", "sourceMetadata null"), collector.getCollector().told);

        player.unload();
        // Unloading removes the SourceAnalytics plugin from the old source.
        assertNull(first.getPlugin(JvmClassMappingKt.getKotlinClass(SourceAnalytics.class)));
        player.load(CONTENT);
        player.destroy();
        // Lets the work posted by destroy run before the final list is checked; the list ends with
        // a detach.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("attach", "attach", "sourceMetadata null", "sourceMetadata null", "detach",
                "attach", "sourceMetadata null", "sourceMetadata null", "detach"), collector.getCollector().told);
        assertEquals(2, collector.getCollector().sourceMetadata.size());
    }

    /** The player's own reads (the engine's playlist, a side-loaded subtitle, the thumbnail track) from a local server. */
    @Test
    public void theSourcesReadsReachTheRequestTrackingAndARemovedSourceReportsNothing() throws Exception {
        // Body lengths are 66, 7 and 43 characters, which are the sizes expected in the tracked
        // requests below.
        Map<String, String> files = Map.of("/video.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:6\n#EXTINF:6.0,\ns0.ts\n#EXT-X-ENDLIST\n",
                "/en.vtt", "WEBVTT\n", "/thumbs.vtt", "WEBVTT\n\n00:00.000 --> 00:05.000\nsprite.jpg\n");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = files.get(exchange.getRequestURI().getPath());
            // length() counts characters, which equals the byte count here because every body is
            // ASCII.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length());
            exchange.getResponseBody().write(body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // A synchronized list, because entries can be added from a thread other than the one
        // polling its size.
        List<String> requests = Collections.synchronizedList(new ArrayList<>());
        // Each request becomes "type path status size success", with the base stripped so expected
        // strings don't depend on the port.
        collector.getHttpRequestTracking().c.subscribe(event -> requests.add(event.httpRequest.type + " " + event.httpRequest.url.replace(base, "")
                + " " + event.httpRequest.httpStatus + " " + event.httpRequest.size + " " + event.httpRequest.success));
        SubtitleTrack english = new SubtitleTrack("en", "text/vtt", base + "/en.vtt", "English", "sub-en", List.of(), false, false);
        player.load(new SourceConfig(base + "/video.m3u8", SourceType.Hls, null, null, null, false, List.of(english),
                new ThumbnailTrack(base + "/thumbs.vtt"), null, new LabelingConfig(), new VrConfig(), List.of(), List.of(), new SourceOptions(null, null), null));
        InternalSource first = (InternalSource) player.getSource();
        // Polls for up to 2 s of wall-clock time, advancing the looper 10 ms at a time, until all
        // three reads are recorded; reads over real sockets finish in real time, not looper time.
        for (long end = System.currentTimeMillis() + 2000; requests.size() < 3 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        server.stop(0);

        // Compared as a set because the three reads may finish in any order.
        assertEquals(Set.of("MANIFEST_HLS_VARIANT /video.m3u8 200 66 true", "MEDIA_SUBTITLES /en.vtt 200 7 true",
                "MEDIA_THUMBNAILS /thumbs.vtt 200 43 true"), Set.copyOf(requests));
        player.load(CONTENT);
        // After the source is replaced, a download event on the old source's bus must not reach
        // tracking, so the count stays at 3.
        first.getEvents().emit(new SourceEvent.DownloadFinished(HttpRequestType.MEDIA_VIDEO, base + "/late.ts", null, 0.1, 200, 1L, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, requests.size());
    }
}
