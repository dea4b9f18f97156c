/*
 * main starts one Robolectric test through JUnitCore, prints any failure traces and exits with 0
 * on success or 1 otherwise. The test writes a VAST file, a broken VAST file and two HLS playlists
 * to a temporary directory. It then builds a player config that carries the ad schedule and an
 * analytics config, and hooks printers to chosen player events and to the analytics HTTP request
 * stream. Finally it loads and plays the content while advancing the main looper's clock. The
 * licence server object is opened before everything else and closed last.
 */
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
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.internal.JsonConverter;
import com.bitmovin.player.core.player.CorePlayer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * README example: a player that Player.create builds with an advertising schedule (a pre-roll whose
 * first tag can't be read and whose second is a local VAST file, a mid-roll at 2 s, one at 50% whose
 * ad media can't be read, a post-roll) and an analytics config, behind its licence check (a key of the
 * example's own; a local server on 127.0.0.1 refuses the licence). It prints the main player's events
 * (the first mid-roll's AdStarted as JSON too), what the ad player told IMA's stand-in, the HTTP requests
 * that the content's playlist reads became and what the analytics collector's stand-in was told.
 */
public final class AdsExample {

    public static void main(String[] args) {
        // Robolectric's runner on Host supplies the Android environment the player needs; main
        // itself has none.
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
            // Two one-second segments, with #EXT-X-ENDLIST marking the playlist as complete rather
            // than live.
            Files.writeString(media.toPath(), "#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXTINF:1.0,\na0.ts\n#EXTINF:1.0,\na1.ts\n#EXT-X-ENDLIST\n");
            File vast = new File(dir, "vast.xml");
            // The MediaFile entry points at the ad playlist written above, through its file URI.
            Files.writeString(vast.toPath(), "<VAST version=\"3.0\"><Ad id=\"spot-1\"><InLine><AdTitle>Spot</AdTitle><Creatives><Creative><Linear>"
                    + "<MediaFiles><MediaFile width=\"640\" height=\"360\">" + media.toURI() + "</MediaFile></MediaFiles></Linear></Creative>"
                    + "</Creatives></InLine></Ad></VAST>");
            File broken = new File(dir, "broken.xml");
            // It points at gone.m3u8, which is never written, so this ad's media cannot be read.
            Files.writeString(broken.toPath(), "<VAST version=\"3.0\"><Ad><InLine><Creatives><Creative><Linear><MediaFiles><MediaFile>"
                    + new File(dir, "gone.m3u8").toURI() + "</MediaFile></MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>");
            File content = new File(dir, "content.m3u8");
            // Six one-second segments give about 6 s of content, so the 2 s mid-roll falls inside
            // it and 50% lands at about 3 s.
            Files.writeString(content.toPath(), "#EXTM3U\n#EXT-X-TARGETDURATION:1\n" + "#EXTINF:1.0,\nc.ts\n".repeat(6) + "#EXT-X-ENDLIST\n");

            // Filled by the advertising config's callback as ads loaders are created, and read
            // once playback has run.
            List<AdsLoader> loaders = new ArrayList<>();
            AdSource ad = new AdSource(AdSourceType.Ima, vast.getPath());
            // missing.xml is never written. The same readable source serves as the pre-roll's
            // second entry, the 2 s mid-roll and the post-roll.
            List<AdItem> schedule = List.of(new AdItem("pre", new AdSource(AdSourceType.Ima, new File(dir, "missing.xml").getPath()), ad),
                    new AdItem("00:00:02", ad), new AdItem("50%", new AdSource(AdSourceType.Ima, broken.getPath())), new AdItem("post", ad));
            // A config built from the key alone, used only as the source of default values for the
            // full config below.
            PlayerConfig d = new PlayerConfig("example-key");
            // The constructor takes every field by position: all of d's values are passed through,
            // and only the advertising and analytics entries are replaced.
            PlayerConfig config = new PlayerConfig(d.key, d.style, d.playback, d.licensing,
                    new AdvertisingConfig(schedule, null, new ImaConfig(), null, loaders::add, Collections.emptyList()),
                    d.remoteControl, d.adaptation, d.network, d.live, d.tweaks, d.buffer, d.latencyConfig, d.liveStateConfig,
                    d.playlistOptions, d.adServiceOptions, new AnalyticsConfig("analytics-key"));
            CorePlayer player = (CorePlayer) Player.create(RuntimeEnvironment.getApplication(), config);
            Json json = JsonConverter.getJson();
            // Looked up in the player's own Json serializers module for the Event type, so the
            // JSON printout uses the same module as the player's converter.
            KSerializer<Object> serializer = (KSerializer<Object>) SerializersKt.serializer(json.getSerializersModule(), Event.class);
            for (Class<? extends PlayerEvent> type : List.of(PlayerEvent.Play.class, PlayerEvent.Paused.class, PlayerEvent.AdManifestLoaded.class,
                    PlayerEvent.AdBreakStarted.class, PlayerEvent.AdStarted.class, PlayerEvent.AdQuartile.class, PlayerEvent.AdFinished.class,
                    PlayerEvent.AdBreakFinished.class, PlayerEvent.AdError.class, PlayerEvent.PlaybackFinished.class)) {
                player.on(JvmClassMappingKt.getKotlinClass(type), event -> {
                    // Adds one or two fields for Play, AdQuartile, AdStarted and AdError, and
                    // nothing for the other types. For example, a quartile event prints its
                    // quartile after its name.
                    String detail = event instanceof PlayerEvent.Play ? " at " + ((PlayerEvent.Play) event).time
                            : event instanceof PlayerEvent.AdQuartile ? " " + ((PlayerEvent.AdQuartile) event).quartile
                            : event instanceof PlayerEvent.AdStarted ? " " + ((PlayerEvent.AdStarted) event).position + " at "
                                    + ((PlayerEvent.AdStarted) event).timeOffset
                            : event instanceof PlayerEvent.AdError ? " " + ((PlayerEvent.AdError) event).code + " " + ((PlayerEvent.AdError) event).message
                            : "";
                    System.out.println("event " + event.getClass().getSimpleName() + detail);
                    // The same ad source also serves the pre-roll and the post-roll, so the
                    // position is what picks out the 2 s mid-roll for JSON.
                    if (event instanceof PlayerEvent.AdStarted && "00:00:02".equals(((PlayerEvent.AdStarted) event).position)) {
                        System.out.println("  as JSON " + json.encodeToString(serializer, event));
                    }
                    // The callback is a Kotlin function returning Unit, which Java has to return
                    // explicitly.
                    return Unit.INSTANCE;
                });
            }
            AnalyticsCollector collector = (AnalyticsCollector) player.getAnalyticsPlugin().getCollector$media_player();
            // Only the file name of each URL is printed, so the temporary directory's path stays
            // out of the output.
            collector.getHttpRequestTracking().c.subscribe(event -> System.out.println("analytics HttpRequest "
                    + event.httpRequest.type + " " + new File(event.httpRequest.url).getName() + " " + event.httpRequest.size + " bytes"));

            player.load(SourceConfig.fromUrl(content.toURI().toString()));
            // Runs the queued main-looper work so that loading has been processed before play is
            // called.
            shadowOf(Looper.getMainLooper()).idle();
            player.play();
            // Advances the looper clock by 20 s, well beyond the content's 6 s, so the scheduled
            // ad breaks and the end of playback fall inside the run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            // get(0) throws if no loader was ever created.
            System.out.println("IMA was told " + loaders.get(0).told);
            player.destroy();
            System.out.println("analytics collector was told " + collector.getCollector().told);
            refusing.close();
        }
    }
}
