package com.bitmovin.player.analytics.plugin;

import app.main.RefusingLicenceServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import analytics.AnalyticsCollector;
import com.bitmovin.analytics.api.AnalyticsConfig;
import com.bitmovin.analytics.features.httprequesttracking.HttpRequest;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.player.CorePlayer;
import com.bitmovin.player.core.source.InternalSource;

import java.util.ArrayList;
import java.util.List;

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
    private static final SourceConfig CONTENT = new SourceConfig("http://127.0.0.1/media/clip.mp4", SourceType.Progressive);
    private RefusingLicenceServer refusing;
    private CorePlayer player;
    private AnalyticsCollector collector;

    @Before
    public void setUp() throws Exception {
        refusing = new RefusingLicenceServer();
        PlayerConfig d = new PlayerConfig("test-key");
        PlayerConfig config = new PlayerConfig(d.key, d.style, d.playback, d.licensing, d.advertising, d.remoteControl, d.adaptation,
                d.network, d.live, d.tweaks, d.buffer, d.latencyConfig, d.liveStateConfig, d.playlistOptions, d.adServiceOptions,
                new AnalyticsConfig("analytics-key"));
        player = (CorePlayer) Player.create(RuntimeEnvironment.getApplication(), config);
        collector = (AnalyticsCollector) player.getAnalyticsPlugin().getCollector$media_player();
    }

    @After
    public void tearDown() {
        refusing.close();
    }

    @Test
    public void pluginAttachesTheCollectorAndFollowsThePlayersSources() {
        assertEquals(List.of("attach"), collector.getCollector().told);
        player.load(CONTENT);
        InternalSource first = (InternalSource) player.getSource();
        assertNotNull(first.getPlugin(JvmClassMappingKt.getKotlinClass(SourceAnalytics.class)));
        assertEquals(List.of("attach", "attach", "sourceMetadata null", "sourceMetadata null"), collector.getCollector().told);

        player.unload();
        assertNull(first.getPlugin(JvmClassMappingKt.getKotlinClass(SourceAnalytics.class)));
        player.load(CONTENT);
        player.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("attach", "attach", "sourceMetadata null", "sourceMetadata null", "detach",
                "attach", "sourceMetadata null", "sourceMetadata null", "detach"), collector.getCollector().told);
        assertEquals(2, collector.getCollector().sourceMetadata.size());
    }

    @Test
    public void finishedDownloadsOfTheFollowedPlayerReachTheRequestTrackingsListeners() {
        List<HttpRequest> requests = new ArrayList<>();
        collector.getHttpRequestTracking().c.subscribe(event -> requests.add(event.httpRequest));
        player.load(CONTENT);
        InternalSource source = (InternalSource) player.getSource();
        source.getEvents().emit(new SourceEvent.DownloadFinished(HttpRequestType.MANIFEST_HLS_VARIANT, "http://127.0.0.1/v.m3u8", null, 0.25, 200, 1234L, true));
        source.getEvents().emit(new SourceEvent.DownloadFinished(HttpRequestType.UNKNOWN, "http://127.0.0.1/x", "http://127.0.0.1/y", 1.5, 404, 0L, false));
        player.unload();
        source.getEvents().emit(new SourceEvent.DownloadFinished(HttpRequestType.MEDIA_VIDEO, "http://127.0.0.1/after", null, 0.1, 200, 1L, true));

        assertEquals(2, requests.size());
        HttpRequest manifest = requests.get(0);
        assertEquals(com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.MANIFEST_HLS_VARIANT, manifest.type);
        assertEquals(250L, manifest.downloadTimeMillis);
        assertEquals(1234L, (long) manifest.size);
        HttpRequest failed = requests.get(1);
        assertEquals(com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.UNKNOWN, failed.type);
        assertEquals("http://127.0.0.1/y", failed.lastRedirectLocation);
        assertEquals(404, failed.httpStatus);
        assertEquals(false, failed.success);
    }
}
