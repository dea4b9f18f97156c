/*
 * Drives casting end to end through a CorePlayer built by Player.create. The test announces a
 * device and starts and ends sessions on the CastContext. It reads what the player sent from the
 * RemoteMediaClient's command list and feeds receiver state back through receiverReports. setUp
 * records the simple names of eight cast event types in events, adding the device name for
 * CastStarted. tearDown loses the device, destroys the player and closes the licence server. Most
 * steps drain the main looper before asserting, because the cast callbacks are handled there.
 * store reaches the player's internal state for the connection, source and volume checks.
 */
package com.bitmovin.player.core.cast;

import app.main.RefusingLicenceServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.LicensingConfig;
import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.api.ui.StyleConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.casting.BitmovinCastManager;
import com.bitmovin.player.core.di.LegacyPlayerFactory;
import com.bitmovin.player.core.k.Store;
import com.bitmovin.player.core.player.CorePlayer;
import com.bitmovin.player.core.remote.ConnectionState;
import com.bitmovin.player.core.volume.VolumeState;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Casting with the player Player.create builds for the app (MainApplication sets up casting), behind
 * its licence check: a key of the test's own, refused by a local server. The Cast framework is its
 * stand-in; the test says when a device shows up and when the session starts and ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CastTest {
    private RefusingLicenceServer refusingServer;
    private final List<String> events = new ArrayList<>();
    private CastContext castContext;
    private CorePlayer player;

    @Before
    public void setUp() throws Exception {
        // Started before the player is created and closed last in tearDown.
        refusingServer = new RefusingLicenceServer();

        castContext = BitmovinCastManager.getInstance().getCastContext();
        player = (CorePlayer) Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("test-key"));
        for (Class<? extends Event> type : List.of(PlayerEvent.CastAvailable.class, PlayerEvent.CastStart.class,
                PlayerEvent.CastStarted.class, PlayerEvent.CastStopped.class, PlayerEvent.CastPlaying.class,
                PlayerEvent.CastPaused.class, PlayerEvent.CastPlaybackFinished.class, PlayerEvent.CastTimeUpdated.class)) {
            player.on(JvmClassMappingKt.getKotlinClass(type), event -> {
                // CastStarted carries the device name in its entry so the session start can be
                // checked. Every other event is recorded by its type name alone.
                events.add(event instanceof PlayerEvent.CastStarted
                        ? "CastStarted " + ((PlayerEvent.CastStarted) event).deviceName : type.getSimpleName());
                return Unit.INSTANCE;
            });
        }
    }

    @After
    public void tearDown() {
        // First the device is lost and the player destroyed; the drain then runs the work they
        // posted, and only after that is the server closed.
        castContext.deviceLost();
        player.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        refusingServer.close();
    }

    /**
     * A device must be found before a session can start. The drain lets the player handle the
     * session start before the client is used.
     */
    private RemoteMediaClient startCasting() {
        castContext.deviceFound(new CastDevice("Living Room TV"));
        RemoteMediaClient client = castContext.startSession().getRemoteMediaClient();
        shadowOf(Looper.getMainLooper()).idle();
        return client;
    }

    /**
     * Goes from the player builder, cast to LegacyPlayerFactory, to its component. The component's
     * eventEmitterProvider yields the Store that holds the player state.
     */
    private Store store() {
        return (Store) ((LegacyPlayerFactory) player.getPlayerBuilder()).getComponent().eventEmitterProvider.get();
    }

    @Test
    public void sessionStartAndEndHandPlaybackToTheDeviceAndBack() {
        // Loaded locally before any session, so the session start has a source to hand over.
        player.load(new SourceConfig("http://127.0.0.1/media/clip.mp4", SourceType.Progressive));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isCasting());

        RemoteMediaClient client = startCasting();
        // Only the first three events are checked, and in this order.
        assertEquals(List.of("CastAvailable", "CastStart", "CastStarted Living Room TV"), events.subList(0, 3));
        assertTrue(player.isCasting());
        assertEquals(ConnectionState.Connected, store().getPlayerState().castConnectionState.getValue());
        // The first command sends the current source to the receiver at 0 ms.
        assertEquals("load http://127.0.0.1/media/clip.mp4 at 0 ms", client.getCommands().get(0));

        // The receiver reports paused at 42000 ms. After the session ends, local playback
        // continues from there, 42.0 seconds.
        client.receiverReports(MediaStatus.PLAYER_STATE_PAUSED, MediaStatus.IDLE_REASON_NONE, 42_000L, new long[0], 1);
        shadowOf(Looper.getMainLooper()).idle();
        castContext.getSessionManager().endCurrentSession(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("CastStopped", events.get(events.size() - 1));
        assertFalse(player.isCasting());
        assertEquals(ConnectionState.Disconnected, store().getPlayerState().castConnectionState.getValue());
        assertEquals(42.0, player.getCurrentTime(), 0.1);
    }

    @Test
    public void commandsWhileCastingReachTheRemoteMediaClient() {
        RemoteMediaClient client = startCasting();
        // The subtitle id "sub-de" becomes the content id of the first media track sent to the
        // receiver.
        SubtitleTrack subtitles = new SubtitleTrack("de", "text/vtt", "http://127.0.0.1/media/de.vtt", "Deutsch", "sub-de",
                Collections.emptyList(), false, false);
        // Loaded after the session started, so the media goes straight to the receiver.
        player.load(new SourceConfig("http://127.0.0.1/media/film.mp4", SourceType.Progressive, "Film", null, null, false,
                List.of(subtitles), null, null, null, null, null, null, null, null));
        shadowOf(Looper.getMainLooper()).idle();
        MediaInfo media = client.getMediaInfo();
        assertEquals("http://127.0.0.1/media/film.mp4", media.getContentUrl());
        assertEquals("Film", media.getTitle());
        assertEquals("sub-de", media.getMediaTracks().get(0).getContentId());

        // Commands are recorded in call order. seek(10.0) becomes "seek 10000" in milliseconds and
        // volume 30 becomes 0.3. The mute shows locally at once, with no drain.
        player.play();
        player.pause();
        player.seek(10.0);
        player.setVolume(30);
        player.mute();
        assertTrue(player.isMuted());
        player.unmute();
        assertEquals(List.of("load http://127.0.0.1/media/film.mp4 at 0 ms", "play", "pause", "seek 10000", "volume 0.3",
                "mute", "unmute"), client.getCommands());

        // Device volume 0.456 is 45.6 percent, which the player reports as 46.
        castContext.getSessionManager().getCurrentCastSession().setVolume(0.456);
        assertEquals(46, player.getVolume());
    }

    @Test
    public void receiverStatusBecomesCastEventsTimeAndSource() {
        RemoteMediaClient client = startCasting();
        player.load(new SourceConfig("http://127.0.0.1/media/clip.mp4", SourceType.Progressive));
        shadowOf(Looper.getMainLooper()).idle();
        events.clear();

        // Each report yields a state event followed by a time update: 5000 ms becomes 5.0 seconds.
        // The store's sourceId must be the id of the loaded source.
        client.receiverReports(MediaStatus.PLAYER_STATE_PLAYING, MediaStatus.IDLE_REASON_NONE, 5_000L, new long[0], 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("CastPlaying", "CastTimeUpdated"), events);
        assertEquals(5.0, player.getCurrentTime(), 0.0);
        assertTrue(player.isPlaying());
        assertEquals(((com.bitmovin.player.core.source.InternalSource) player.getSource()).getId(),
                store().getPlayerState().sourceId.getValue());

        events.clear();
        // Paused at 6000 ms, then idle with reason finished at 9000 ms, gives two event pairs; the
        // time ends at 9.0 seconds.
        client.receiverReports(MediaStatus.PLAYER_STATE_PAUSED, MediaStatus.IDLE_REASON_NONE, 6_000L, new long[0], 1);
        shadowOf(Looper.getMainLooper()).idle();
        client.receiverReports(MediaStatus.PLAYER_STATE_IDLE, MediaStatus.IDLE_REASON_FINISHED, 9_000L, new long[0], 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("CastPaused", "CastTimeUpdated", "CastPlaybackFinished", "CastTimeUpdated"), events);
        assertEquals(9.0, player.getCurrentTime(), 0.0);
    }

    @Test
    public void eachSessionStartsFromNoReceiverStateAndPlaybackComesBackPlaying() {
        player.load(new SourceConfig("http://127.0.0.1/media/clip.mp4", SourceType.Progressive));
        // The same source goes through two sessions, and both must start and end the same way.
        for (int session = 1; session <= 2; session++) {
            events.clear();
            // the second session's load plays at once: the local player played
            startCasting().receiverReports(MediaStatus.PLAYER_STATE_PLAYING, MediaStatus.IDLE_REASON_NONE, 5_000L, new long[0], 1);
            shadowOf(Looper.getMainLooper()).idle();
            // The message names the session and the events, so a failure shows which round broke.
            assertTrue("session " + session + ": " + events, events.contains("CastPlaying"));
            assertFalse(player.isPaused());
            castContext.getSessionManager().endCurrentSession(true);
            shadowOf(Looper.getMainLooper()).idle();
            // After each session ends, local playback is playing again.
            assertTrue(player.isPlaying());
        }
    }

    @Test
    public void whileCastingTheSpeedIsTheReceiversAndTheItemsCarryTheReceiverSettings() {
        // Replaces setUp's player with one that has a RemoteControlConfig. The field now points to
        // the new player, so tearDown destroys it.
        player.destroy();
        player = (CorePlayer) Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("test-key", new StyleConfig(),
                new PlaybackConfig(), new LicensingConfig(), new AdvertisingConfig(),
                new RemoteControlConfig("http://127.0.0.1/receiver.css", Map.of("theme", "dark"), true)));
        player.load(new SourceConfig("http://127.0.0.1/media/clip.mp4", SourceType.Progressive));
        // A speed set before casting is carried to the receiver's playback rate.
        player.setPlaybackSpeed(0.8f);
        RemoteMediaClient client = startCasting();
        assertEquals(0.8, client.getPlaybackRate(), 0.001);
        assertEquals(0.8f, player.getPlaybackSpeed(), 0f);
        player.setPlaybackSpeed(1.25f);
        // Setting 0 leaves the speed at 1.25.
        player.setPlaybackSpeed(0f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.25f, player.getPlaybackSpeed(), 0f);

        // a source loaded while casting reaches the receiver at the speed in force, from its start offset
        player.load(new SourceConfig("http://127.0.0.1/media/film.mp4", SourceType.Progressive, null, null, null, false,
                List.of(), null, null, null, null, null, null, new SourceOptions(10.0, null), null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("load http://127.0.0.1/media/film.mp4 at 10000 ms", client.getCommands().get(client.getCommands().size() - 1));
        assertEquals(1.25, client.getPlaybackRate(), 0.0);
        assertEquals(1.25f, player.getPlaybackSpeed(), 0f);

        // org.json escapes each slash in the stylesheet URL. The custom receiver config map
        // appears as a nested object.
        JSONObject settings = client.getMediaInfo().getCustomData();
        assertEquals("{\"receiverStylesheetUrl\":\"http:\\/\\/127.0.0.1\\/receiver.css\",\"customReceiverConfig\":{\"theme\":\"dark\"}}",
                settings.toString());
    }

    @Test
    public void afterASessionTheEngineKeepsTheDevicesVolume() {
        // The volume is 100 before the device changes it.
        startCasting();
        assertEquals(100, player.getVolume());
        // Device volume 0.4 becomes 40 percent. After the session ends, the engine's ExoPlayer
        // volume must be 0.4 as well.
        castContext.getSessionManager().getCurrentCastSession().setVolume(0.4);
        shadowOf(Looper.getMainLooper()).idle();
        castContext.getSessionManager().endCurrentSession(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The engine is reached through the component's exoPlayerProvider.
        com.bitmovin.player.core.exoplayer.ExoPlayerWrapper engine = (com.bitmovin.player.core.exoplayer.ExoPlayerWrapper)
                ((LegacyPlayerFactory) player.getPlayerBuilder()).getComponent().exoPlayerProvider.get();
        assertEquals(40, player.getVolume());
        assertEquals(0.4f, engine.exoPlayer.getVolume(), 0.001f);
    }

    @Test
    public void sessionVolumeInPercent() {
        dc.e_2 session = new dc.e_2(new CastDevice("TV"));
        session.setVolume(0.456);
        // 0.456 rounds to 46.
        assertEquals(46, CastVolumeConverter.toVolumePercent(session));
        // With connected set false, the converter reports 0 whatever volume is stored.
        session.i.connected = false;
        assertEquals(0, CastVolumeConverter.toVolumePercent(session));
        session.i.connected = true;
        // A NaN volume makes the conversion throw IllegalArgumentException.
        session.setVolume(Double.NaN);
        assertThrows(IllegalArgumentException.class, () -> CastVolumeConverter.toVolumePercent(session));
    }

    @Test
    public void whileCastingTheTracksAndSubtitleAreTheReceivers() {
        RemoteMediaClient client = startCasting();
        List<SourceEvent.SubtitleChanged> changes = new ArrayList<>();
        // Registered before load, so a change event caused by the load itself would be caught.
        player.on(JvmClassMappingKt.getKotlinClass(SourceEvent.SubtitleChanged.class), event -> {
            changes.add(event);
            return Unit.INSTANCE;
        });
        SubtitleTrack german = new SubtitleTrack("de", "text/vtt", "http://127.0.0.1/media/de.vtt", "Deutsch", "sub-de", List.of(), false, false);
        SubtitleTrack french = new SubtitleTrack("fr", "text/vtt", "http://127.0.0.1/media/fr.vtt", "Français", "sub-fr", List.of(), false, false);
        player.load(new SourceConfig("http://127.0.0.1/media/film.mp4", SourceType.Progressive, "Film", null, null, false,
                List.of(german, french), null, null, null, null, null, null, null, null));
        shadowOf(Looper.getMainLooper()).idle();
        // Subtitles are listed in config order, by id, label and language.
        assertEquals(List.of("sub-de Deutsch de", "sub-fr Français fr"),
                player.getAvailableSubtitles().stream().map(t -> t.id + " " + t.label + " " + t.language).collect(Collectors.toList()));
        // No audio tracks are listed, nothing is selected and no change event is raised by the
        // load.
        assertTrue(player.getAvailableAudio().isEmpty());
        assertNull(player.getSubtitle());
        assertTrue(changes.isEmpty());

        // the receiver turns on its second text track
        client.receiverReports(MediaStatus.PLAYER_STATE_PLAYING, MediaStatus.IDLE_REASON_NONE, 1_000L, new long[] {2}, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("sub-fr", player.getSubtitle().id);
        // The source is null because no subtitle was selected before.
        assertNull(changes.get(0).sourceSubtitle);
        assertEquals("sub-fr", changes.get(0).targetSubtitle.id);

        // a report that keeps it tells no change
        client.receiverReports(MediaStatus.PLAYER_STATE_PLAYING, MediaStatus.IDLE_REASON_NONE, 2_000L, new long[] {2}, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, changes.size());
    }

    @Test
    public void theDevicesVolumeAndMuteAreThePlayers() {
        startCasting();
        List<String> muting = new ArrayList<>();
        // Records Muted and Unmuted by simple name, in arrival order.
        for (Class<? extends Event> type : List.of(PlayerEvent.Muted.class, PlayerEvent.Unmuted.class)) {
            player.on(JvmClassMappingKt.getKotlinClass(type), event -> {
                muting.add(type.getSimpleName());
                return Unit.INSTANCE;
            });
        }
        dc.e_2 session = castContext.getSessionManager().getCurrentCastSession();
        // Volume and mute changed on the device become the player's volume and mute state, and the
        // store's VolumeState.
        session.setVolume(0.25);
        session.setMute(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25, player.getVolume());
        assertTrue(player.isMuted());
        assertEquals(new VolumeState(25, true), store().getPlayerState().volumeState.getValue());

        session.setMute(false);
        shadowOf(Looper.getMainLooper()).idle();
        // the player's own command comes back from the device once
        player.mute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Muted", "Unmuted", "Muted"), muting);
    }

    @Test
    public void theCheckerHoldsASessionActiveWhileConnectingAndConnected() {
        List<Boolean> active = new ArrayList<>();
        CastConnectionState checker = player.getCastConnection();
        // Sampled during CastStart, so the check shows the session already counts as active while
        // connecting.
        player.on(JvmClassMappingKt.getKotlinClass(PlayerEvent.CastStart.class), event -> {
            active.add(checker.isSessionActive());
            return Unit.INSTANCE;
        });
        active.add(checker.isSessionActive());
        castContext.deviceFound(new CastDevice("Living Room TV"));
        active.add(checker.isSessionActive());
        startCasting();
        active.add(checker.isSessionActive());
        castContext.getSessionManager().endCurrentSession(true);
        active.add(checker.isSessionActive());
        // In order: no device, device found, during CastStart, after the start, after the end.
        assertEquals(List.of(false, false, true, true, false), active);
    }

    @Test
    public void castVideoWaitsForADeviceAndCastStopEndsTheSession() {
        List<String> waiting = new ArrayList<>();
        player.on(JvmClassMappingKt.getKotlinClass(PlayerEvent.CastWaitingForDevice.class), event -> {
            waiting.add("CastWaitingForDevice");
            return Unit.INSTANCE;
        });
        castContext.deviceFound(new CastDevice("Living Room TV"));
        assertTrue(player.isCastAvailable());
        // A device is available but there is no session, so castVideo raises one
        // CastWaitingForDevice.
        player.castVideo();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("CastWaitingForDevice"), waiting);

        startCasting();
        // During a session, castVideo adds no waiting event, and castStop ends the session with
        // CastStopped as the last event.
        player.castVideo();
        player.castStop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("CastWaitingForDevice"), waiting);
        assertFalse(player.isCasting());
        assertEquals("CastStopped", events.get(events.size() - 1));
    }
}
