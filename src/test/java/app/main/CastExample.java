/*
 * main starts one Robolectric test through JUnitCore and exits with its outcome. The test creates
 * the player, prints chosen cast events and loads a progressive source, then takes the cast
 * context from BitmovinCastManager to announce a device and start a session. It issues player
 * commands and prints what the receiver recorded, then feeds receiver status reports back and
 * reads the player's time. Last, it ends the session and destroys the player. Each step that posts
 * work is followed by idle, so the values printed after it already reflect that work.
 */
package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.casting.BitmovinCastManager;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;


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
 * README example: casting with the player Player.create builds for the app (MainApplication sets up
 * BitmovinCastManager), behind its licence check (a key of the example's own; a local server on
 * 127.0.0.1 refuses the licence). The Cast framework's stand-in finds a device, a session starts,
 * the player's commands go to the receiver, the receiver's status comes back, and the session ends.
 */
public final class CastExample {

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

            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("example-key"));
            for (Class<? extends PlayerEvent> type : java.util.List.of(PlayerEvent.CastAvailable.class, PlayerEvent.CastStart.class,
                    PlayerEvent.CastStarted.class, PlayerEvent.CastStopped.class, PlayerEvent.CastPlaying.class,
                    PlayerEvent.CastPaused.class, PlayerEvent.CastPlaybackFinished.class)) {
                player.on(JvmClassMappingKt.getKotlinClass(type), event -> {
                    // Prints the subscribed class's name rather than the event's runtime class,
                    // and adds the device name for CastStarted.
                    System.out.println("event " + type.getSimpleName()
                            + (event instanceof PlayerEvent.CastStarted ? " " + ((PlayerEvent.CastStarted) event).deviceName : ""));
                    return Unit.INSTANCE;
                });
            }
            // Loaded before any session exists, so the source is already set when casting begins.
            player.load(new SourceConfig("http://127.0.0.1/media/film.mp4", SourceType.Progressive));
            idle();

            CastContext castContext = BitmovinCastManager.getInstance().getCastContext();
            // A device is announced first, and the receiver's media client is taken from the
            // session that then starts.
            castContext.deviceFound(new CastDevice("Living Room TV"));
            RemoteMediaClient receiver = castContext.startSession().getRemoteMediaClient();
            idle();
            // Shows whether the player counts as casting once the session start has been
            // processed.
            System.out.println("casting " + player.isCasting());

            player.play();
            idle();
            // seek, setVolume, mute and unmute are issued back to back and then drained once; the
            // receiver's command list shows which of them reached it.
            player.seek(30.0);
            player.setVolume(46);
            player.mute();
            player.unmute();
            idle();
            System.out.println("receiver got " + receiver.getCommands());
            // This is the player's view before the receiver has reported any status.
            System.out.println("volume " + player.getVolume() + ", current time " + player.getCurrentTime());

            // 75_000L is in milliseconds, while the player's current time is in seconds, so the
            // printout below reads it as 75 s.
            receiver.receiverReports(MediaStatus.PLAYER_STATE_PLAYING, MediaStatus.IDLE_REASON_NONE, 75_000L, new long[0], 1);
            idle();
            System.out.println("the receiver reports 75 s: current time " + player.getCurrentTime());
            // An idle state with the finished reason, at 90_000 ms, reports that remote playback
            // reached its end.
            receiver.receiverReports(MediaStatus.PLAYER_STATE_IDLE, MediaStatus.IDLE_REASON_FINISHED, 90_000L, new long[0], 1);
            idle();

            // true asks the session manager to stop casting on the receiver as well.
            castContext.getSessionManager().endCurrentSession(true);
            idle();
            System.out.println("casting " + player.isCasting() + ", local current time " + player.getCurrentTime());
            player.destroy();
            refusing.close();
        }
    }

    /**
     * Runs every task that is due on the main looper without moving its clock forward.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
