package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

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
 * README example: a live HLS stream in the player that Player.create builds, behind its licence
 * check (a key of the example's own; a local server on 127.0.0.1 refuses the licence as the licence
 * server's stand-in does). It prints what the player reports of the stream as its window moves.
 */
public final class LiveExample {

    /**
     * Runs Host through JUnit under Robolectric; exit code 0 on success, 1 otherwise.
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
        @Test
        public void run() throws Exception {
            RefusingLicenceServer refusing = new RefusingLicenceServer();
            File playlist = File.createTempFile("live", ".m3u8");
            // Twenty six-second segments from sequence 0 give a 120 s window.
            write(playlist, 0, 20);

            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("example-key"));
            for (Class<? extends PlayerEvent> type : java.util.List.of(PlayerEvent.Ready.class, PlayerEvent.TimeShift.class,
                    PlayerEvent.TimeShifted.class, PlayerEvent.DvrWindowExceeded.class, PlayerEvent.Playing.class)) {
                player.on(JvmClassMappingKt.getKotlinClass(type), event -> {
                    System.out.println("event " + event.getClass().getSimpleName());
                    return Unit.INSTANCE;
                });
            }
            player.load(new SourceConfig(playlist.toURI().toString(), SourceType.Hls));
            // Advances the main looper's clock 100 ms so the load and its Ready event can run.
            idle(Duration.ofMillis(100));
            System.out.println("live " + player.isLive() + ", max time shift " + player.getMaxTimeShift());

            // A negative shift means 30 s behind the live edge.
            player.timeShift(-30.0);
            System.out.println("time shift " + Math.round(player.getTimeShift()));

            // Sequence 18 with 20 segments starts the window 18 × 6 = 108 s later. It is still 120
            // s long, and segments 18 and 19 are in both lists.
            write(playlist, 18, 20);
            // Six seconds is one target duration of the playlist.
            idle(Duration.ofSeconds(6));
            System.out.println("after the window moved 108 s on: max time shift " + player.getMaxTimeShift());
            player.play();
            System.out.println("playing again: time shift " + Math.round(player.getTimeShift()));
            player.destroy();
            refusing.close();
        }
    }

    /**
     * Runs the tasks that fall due while the main looper's clock moves on by the given duration.
     */
    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** A live playlist: six-second segments from mediaSequence on, no end tag. */
    static void write(File playlist, int mediaSequence, int segments) throws Exception {
        // With no EXT-X-ENDLIST tag the playlist reads as live in HLS. The target duration of 6
        // must be at least every EXTINF.
        StringBuilder text = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:" + mediaSequence + "\n");
        for (int i = 0; i < segments; i++) {
            text.append("#EXTINF:6.0,\nsegment").append(mediaSequence + i).append(".ts\n");
        }
        // Rewrites the whole file at the same path, so the URI the player loaded stays valid.
        Files.writeString(playlist.toPath(), text);
    }
}
