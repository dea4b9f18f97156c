package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.drm.ClearKeyConfig;
import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.core.di.LegacyPlayerFactory;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.h.ConfigService;
import com.bitmovin.player.core.player.CorePlayer;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;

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
 * README example: a source with side-loaded subtitles, a thumbnail track given as a "//" url and a
 * ClearKey DRM config, in the player that Player.create builds, behind its licence check (a key of
 * the example's own; a local server on 127.0.0.1 refuses the licence and serves the files). It
 * prints the subtitles, a selection's events, thumbnails and the licence the engine got.
 */
public final class SourceFilesExample {

    /**
     * JUnitCore runs Host so Robolectric's runner sets up the Android environment. The exit code
     * is 1 when anything failed.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Host.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        /**
         * Only these paths are served. Any other path, licensing and analytics included, gets 403
         * with no body. The thumbnail cues are 0-5 s and 5-10 s, each a 160x90 tile of sprite.jpg.
         * So 7 s gets the tile at 160,0, and 12 s is past the last cue.
         */
        private static final Map<String, String> FILES = Map.of(
                "/video.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:6\n"
                        + "#EXT-X-KEY:METHOD=SAMPLE-AES,KEYFORMAT=\"org.w3.clearkey\",KEYID=0x00112233445566778899aabbccddeeff\n"
                        + "#EXTINF:6.0,\ns0.ts\n#EXT-X-ENDLIST\n",
                "/en.vtt", "WEBVTT\n\n00:01.000 --> 00:02.000\nHello\n",
                "/de.vtt", "WEBVTT\n\n00:01.000 --> 00:02.000\nHallo\n",
                "/thumbs.vtt", "WEBVTT\n\n00:00.000 --> 00:05.000\nsprite.jpg#xywh=0,0,160,90\n\n00:05.000 --> 00:10.000\nsprite.jpg#xywh=160,0,160,90\n");

        @Test
        public void run() throws Exception {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                String body = FILES.get(exchange.getRequestURI().getPath());
                // For an unknown path an empty array is written, so the same write and close end
                // every exchange.
                byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(body == null ? 403 : 200, body == null ? -1 : bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            });
            server.start();
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // Both URLs point at this server, which has no entry for them and so answers 403.
            System.setProperty(ConfigService.LICENSING_URL_PROPERTY, base + "/licensing");
            System.setProperty(ConfigService.ANALYTICS_URL_PROPERTY, base + "/analytics");

            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("example-key"));
            // on() takes a Kotlin class and a function returning Unit, hence getKotlinClass and
            // Unit.INSTANCE.
            player.on(JvmClassMappingKt.getKotlinClass(SourceEvent.SubtitleChanged.class), event -> {
                System.out.println("event SubtitleChanged " + label(event.sourceSubtitle) + " -> " + label(event.targetSubtitle));
                return Unit.INSTANCE;
            });
            player.on(JvmClassMappingKt.getKotlinClass(SourceEvent.Warning.class), event -> {
                System.out.println("event Warning " + event.code + ": " + event.message);
                return Unit.INSTANCE;
            });
            List<SubtitleTrack> subtitles = List.of(
                    new SubtitleTrack("en", "text/vtt", base + "/en.vtt", "English", "sub-en", List.of(), false, false),
                    new SubtitleTrack("de", "text/vtt", base + "/de.vtt", "Deutsch", "sub-de", List.of(), false, false));
            ThumbnailTrack thumbnails = new ThumbnailTrack(base.substring("http:".length()) + "/thumbs.vtt");
            ClearKeyConfig clearKey = new ClearKeyConfig(new ClearKeyConfigEntry("0123456789abcdef0123456789abcdef", null));
            player.load(new SourceConfig(base + "/video.m3u8", SourceType.Hls, null, null, null, false, subtitles, thumbnails, clearKey,
                    new LabelingConfig(), new VrConfig(), List.of(), List.of(), new SourceOptions(null, null), null));
            // Robolectric's main looper runs posted work only when idled. 100 ms of looper time
            // lets the load's posted steps run.
            idle(Duration.ofMillis(100));

            System.out.println("available subtitles " + player.getAvailableSubtitles().stream().map(Host::label).toList());
            // These casts reach the engine inside the player that Player.create returned here, so
            // its prepared subtitle periods and key responses can be read.
            ExoPlayerWrapper engine = (ExoPlayerWrapper) ((LegacyPlayerFactory) ((CorePlayer) player).getPlayerBuilder()).getComponent().exoPlayerProvider.get();
            System.out.println("the engine prepared " + engine.exoPlayer.textPeriods.size() + " side-loaded subtitle periods");
            player.setSubtitle("sub-de");
            idle(Duration.ofMillis(50));
            System.out.println("subtitle " + label(player.getSubtitle()));
            // "sub-fr" is no loaded track's id. The print shows what the subtitle is after an
            // unknown id.
            player.setSubtitle("sub-fr");
            idle(Duration.ofMillis(50));
            System.out.println("after setSubtitle(\"sub-fr\"): subtitle " + label(player.getSubtitle()));

            // the https attempt on the http server may last until the read timeout (8 s)
            long end = System.currentTimeMillis() + 30_000;
            // The 30 s bound is wall-clock time, while idle only advances the looper's clock, 20
            // ms per round.
            while (player.getThumbnail(7.0) == null && System.currentTimeMillis() < end) {
                idle(Duration.ofMillis(20));
            }
            System.out.println("thumbnail at 7 s " + describe(player.getThumbnail(7.0)));
            System.out.println("thumbnail at 12 s " + describe(player.getThumbnail(12.0)));
            // get(0) throws if the engine got no key response.
            System.out.println("licence the engine got " + new String(engine.exoPlayer.keyResponses.get(0), StandardCharsets.UTF_8));
            player.destroy();
            server.stop(0);
        }

        private static String label(SubtitleTrack track) {
            return track == null ? "off" : track.label;
        }

        private static String describe(Thumbnail thumbnail) {
            return thumbnail == null ? "none" : thumbnail.uri + " " + thumbnail.start + "-" + thumbnail.end + " s, tile "
                    + thumbnail.x + "," + thumbnail.y + " " + thumbnail.width + "x" + thumbnail.height;
        }

        /**
         * idleFor advances the main looper's clock and runs what falls due, with no real waiting.
         */
        private static void idle(Duration duration) {
            shadowOf(Looper.getMainLooper()).idleFor(duration);
        }
    }
}
