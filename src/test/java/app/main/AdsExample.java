package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import analytics.AnalyticsCollector;
import com.bitmovin.analytics.api.AnalyticsConfig;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.advertising.ima.ImaConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.player.CorePlayer;
import com.bitmovin.player.core.source.InternalSource;
import com.google.ads.interactivemedia.v3.api.AdsLoader;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * README example: a player that Player.create builds with an advertising schedule (a pre-roll whose
 * first tag can't be read and whose second is a local VAST file) and an analytics config, behind its
 * licence check (a key of the example's own; a local server on 127.0.0.1 refuses the licence). It
 * prints the main player's events, what the ad player told IMA's stand-in, what the analytics
 * collector's stand-in was told and the HTTP request a finished download became.
 */
public final class AdsExample {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Host.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void run() throws Exception {
            RefusingLicenceServer refusing = new RefusingLicenceServer();
            File dir = Files.createTempDirectory("ads").toFile();
            File media = new File(dir, "ad.m3u8");
            Files.writeString(media.toPath(), "#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXTINF:1.0,\na0.ts\n#EXTINF:1.0,\na1.ts\n#EXT-X-ENDLIST\n");
            File vast = new File(dir, "vast.xml");
            Files.writeString(vast.toPath(), "<VAST version=\"3.0\"><Ad><InLine><Creatives><Creative><Linear><MediaFiles><MediaFile>"
                    + media.toURI() + "</MediaFile></MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>");

            List<AdsLoader> loaders = new ArrayList<>();
            AdItem preRoll = new AdItem("pre", new AdSource(AdSourceType.Ima, new File(dir, "missing.xml").getPath()),
                    new AdSource(AdSourceType.Ima, vast.getPath()));
            PlayerConfig d = new PlayerConfig("example-key");
            PlayerConfig config = new PlayerConfig(d.key, d.style, d.playback, d.licensing,
                    new AdvertisingConfig(List.of(preRoll), null, new ImaConfig(), null, loaders::add, Collections.emptyList()),
                    d.remoteControl, d.adaptation, d.network, d.live, d.tweaks, d.buffer, d.latencyConfig, d.liveStateConfig,
                    d.playlistOptions, d.adServiceOptions, new AnalyticsConfig("analytics-key"));
            CorePlayer player = (CorePlayer) Player.create(RuntimeEnvironment.getApplication(), config);
            for (Class<? extends PlayerEvent> type : List.of(PlayerEvent.Play.class, PlayerEvent.Playing.class, PlayerEvent.Paused.class,
                    PlayerEvent.AdBreakStarted.class, PlayerEvent.AdStarted.class, PlayerEvent.AdQuartile.class,
                    PlayerEvent.AdFinished.class, PlayerEvent.AdBreakFinished.class, PlayerEvent.AdError.class)) {
                player.on(JvmClassMappingKt.getKotlinClass(type), event -> {
                    String detail = event instanceof PlayerEvent.AdQuartile ? " " + ((PlayerEvent.AdQuartile) event).quartile
                            : event instanceof PlayerEvent.AdError ? " " + ((PlayerEvent.AdError) event).code + " " + ((PlayerEvent.AdError) event).message
                            : "";
                    System.out.println("event " + event.getClass().getSimpleName() + detail);
                    return Unit.INSTANCE;
                });
            }
            AnalyticsCollector collector = (AnalyticsCollector) player.getAnalyticsPlugin().getCollector$media_player();
            collector.getHttpRequestTracking().c.subscribe(event -> System.out.println("analytics HttpRequest "
                    + event.httpRequest.type + " " + event.httpRequest.url + " " + event.httpRequest.downloadTimeMillis + " ms"));

            player.load(SourceConfig.fromUrl("http://127.0.0.1/media/clip.mp4"));
            shadowOf(Looper.getMainLooper()).idle();
            player.play();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            System.out.println("IMA was told " + loaders.get(0).told);
            ((InternalSource) player.getSource()).getEvents().emit(new SourceEvent.DownloadFinished(
                    HttpRequestType.MEDIA_PROGRESSIVE, "http://127.0.0.1/media/clip.mp4", null, 0.42, 200, 4096L, true));
            player.destroy();
            System.out.println("analytics collector was told " + collector.getCollector().told);
            refusing.close();
        }
    }
}
