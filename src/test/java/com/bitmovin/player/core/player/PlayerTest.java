/*
 * Builds the main player through PlayerComponent with the key test-key, starting the refusing
 * server first so that the licence call made while setUp builds the player is recorded. setUp also
 * subscribes one collector to nine event classes. The helpers then count events by class or poll
 * the server's request list while idling the main looper. Tests drive load, play, pause, seek,
 * volume and unload and check events, store state and the ExoPlayerWrapper engine. Others cover
 * Player.create, the licence and usage reports, source errors, first frames and analytics
 * listeners.
 */
package com.bitmovin.player.core.player;

import app.main.RefusingLicenceServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.di.LegacyPlayerFactory;
import com.bitmovin.player.core.di.PlayerComponent;
import com.bitmovin.player.core.di.PlayerComponentLite;
import com.bitmovin.player.core.di2.PlayerModuleA;
import com.bitmovin.player.core.di2.PlayerModuleB;
import com.bitmovin.player.core.di2.PlayerModuleE;
import com.bitmovin.player.core.exoplayer.ExoPlayerConfig;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.h.LicenseKeyHolder;
import com.bitmovin.player.core.j.LicenseStatus;
import com.bitmovin.player.core.j.LicenseValidator;
import com.bitmovin.player.core.k.Store;
import com.bitmovin.player.core.m.PlaybackStatus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The main player as its component builds it: licence check, usage report and playback. The
 * licence and analytics URLs point at a local server that refuses every call, like the licence
 * server's stand-in; the test passes its own key only to get past creation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PlayerTest {
    private RefusingLicenceServer refusingServer;
    /**
     * Same list object as the server's, so new requests show up here without copying.
     */
    private List<String> requests;
    /**
     * Filled by the listeners set up in setUp and by extra ones that some tests add.
     */
    private final List<Event> events = new ArrayList<>();
    private PlayerComponent component;
    private Player player;

    @Before
    public void setUp() throws Exception {
        refusingServer = new RefusingLicenceServer();
        requests = refusingServer.requests;

        Context context = RuntimeEnvironment.getApplication();
        PlayerConfig config = new PlayerConfig("test-key");
        component = new PlayerComponent(new PlayerModuleA(), new PlayerModuleB(), new PlayerModuleE(), context, config,
                new LicenseKeyHolder("test-key"), new ExoPlayerConfig(true, Collections.emptyList(), false, true, true));
        player = component.player();
        for (Class<? extends Event> type : List.of(PlayerEvent.Ready.class, PlayerEvent.Play.class, PlayerEvent.Playing.class,
                PlayerEvent.Paused.class, PlayerEvent.Seek.class, PlayerEvent.Seeked.class, PlayerEvent.TimeChanged.class,
                PlayerEvent.LicenseValidated.class, SourceEvent.Unloaded.class)) {
            // Kotlin callback, so it returns Unit.INSTANCE; all nine classes share the events
            // list.
            player.on(JvmClassMappingKt.getKotlinClass(type), event -> {
                events.add(event);
                return Unit.INSTANCE;
            });
        }
    }

    @After
    public void tearDown() {
        // Closes the server after each test; the next setUp creates a new one.
        refusingServer.close();
    }

    /** Runs the main looper until the refusing server got a call to the path and its answer was handled. */
    private void awaitCall(String path) throws InterruptedException {
        awaitCalls(path, 1);
    }

    private void awaitCalls(String path, int calls) throws InterruptedException {
        // Polls for up to 10 seconds, idling the looper every 20 ms until at least calls requests
        // start with path; running out of time does not throw, so the test's own asserts report
        // it.
        long end = System.currentTimeMillis() + 10_000;
        // A prefix match, so /licensing also counts a request whose path continues after it.
        while (requests.stream().filter(r -> r.startsWith(path)).count() < calls && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Always runs 25 more rounds of idle plus a 20 ms sleep, about half a second, so answers
        // posted back to the main looper after the request get handled.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private long count(Class<?> type) {
        // isInstance also counts subclasses of type.
        return events.stream().filter(type::isInstance).count();
    }

    @Test
    public void createTakesTheKeyFromTheConfigAndBuildsTheMainOrTheAdPlayer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Without a key in the config, creation fails.
        assertThrows(LicenseKeyMissingException.class, () -> Player.create(context, new PlayerConfig()));

        CorePlayer created = (CorePlayer) Player.create(context, new PlayerConfig("test-key"));
        // the app sets up casting (MainApplication), so the main player is built with its cast parts
        PlayerComponent createdComponent = ((LegacyPlayerFactory) created.getPlayerBuilder()).getComponent();
        // Two calls: one from the player setUp built and one from created.
        awaitCalls("/licensing", 2);
        // The server refuses, so the new player's validator stays Pending.
        assertEquals(LicenseStatus.Pending, ((LicenseValidator) createdComponent.drmServiceProvider.get()).getStatus());

        CorePlayer adPlayer = PlayerFactoryKt.create(context, new PlayerConfig(), true);
        assertTrue(adPlayer.getPlayerBuilder() instanceof PlayerComponentLite);
        // Still two licence calls, so building the ad player with the lite component sent none.
        assertEquals(2, requests.stream().filter(r -> r.startsWith("/licensing")).count());
    }

    @Test
    public void licenceCheckRunsAtStartAndStaysPendingWhenTheServerRefuses() throws Exception {
        awaitCall("/licensing");
        // The first recorded request carries the configured key in its JSON body.
        assertTrue(requests.get(0).contains("\"key\":\"test-key\""));
        LicenseValidator validator = (LicenseValidator) component.drmServiceProvider.get();
        assertEquals(LicenseStatus.Pending, validator.getStatus());
        // A refused check emits no LicenseValidated.
        assertEquals(0, count(PlayerEvent.LicenseValidated.class));
    }

    @Test
    public void usageReportThatFailsIsKeptInTimestamps() throws Exception {
        player.load(new SourceConfig("http://127.0.0.1/media/clip.mp4", SourceType.Progressive));
        // Idling lets the load finish before play.
        shadowOf(Looper.getMainLooper()).idle();
        player.play();
        awaitCall("/analytics");
        SharedPreferences preferences = (SharedPreferences) component.playerModuleAContextProvider.get();
        Set<String> timestamps = preferences.getStringSet("timestamps", Collections.emptySet());
        // The failed report leaves exactly one entry in the timestamps string set; an absent key
        // gives the empty default, which fails the check.
        assertEquals(1, timestamps.size());
    }

    @Test
    public void aSourceErrorReachesThePlayerOnceAndNotAfterTheSourceIsRemoved() {
        List<String> errors = new ArrayList<>();
        player.on(JvmClassMappingKt.getKotlinClass(SourceEvent.Error.class), event -> {
            errors.add(event.message);
            return Unit.INSTANCE;
        });
        player.load(new SourceConfig("http://127.0.0.1/media/clip.mp4", SourceType.Progressive));
        InternalSource first = (InternalSource) player.getSource();
        // Emitted on the first source's own event bus, the error reaches the player's listener.
        first.getEvents().emit(new SourceEvent.Error(SourceErrorCode.General, "window unreadable", null));
        // Loading another source replaces the first, so its later error is no longer forwarded.
        player.load(new SourceConfig("http://127.0.0.1/media/other.mp4", SourceType.Progressive));
        first.getEvents().emit(new SourceEvent.Error(SourceErrorCode.General, "late", null));
        assertEquals(List.of("window unreadable"), errors);
        // the first source never loaded, so its removal tells no Unloaded
        assertEquals(0, count(SourceEvent.Unloaded.class));
    }

    @Test
    public void eachSourceRendersItsFirstFrameOnceItPlays() {
        player.on(JvmClassMappingKt.getKotlinClass(PlayerEvent.RenderFirstFrame.class), event -> {
            events.add(event);
            return Unit.INSTANCE;
        });
        player.load(new SourceConfig("http://127.0.0.1/media/clip.mp4", SourceType.Progressive));
        shadowOf(Looper.getMainLooper()).idle();
        // Loading alone renders no first frame.
        assertEquals(0, count(PlayerEvent.RenderFirstFrame.class));
        player.play();
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing and playing again on the same source adds no second RenderFirstFrame.
        player.pause();
        player.play();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count(PlayerEvent.RenderFirstFrame.class));

        player.load(new SourceConfig("http://127.0.0.1/media/other.mp4", SourceType.Progressive));
        shadowOf(Looper.getMainLooper()).idle();
        player.play();
        shadowOf(Looper.getMainLooper()).idle();
        // The new source renders its own first frame, making two in total.
        assertEquals(2, count(PlayerEvent.RenderFirstFrame.class));
    }

    @Test
    public void playbackGoesThroughTheEngineAndEmitsItsEvents() {
        ExoPlayerWrapper wrapper = (ExoPlayerWrapper) component.exoPlayerProvider.get();
        // eventEmitterProvider yields the Store that holds player and playback state.
        Store store = (Store) component.eventEmitterProvider.get();
        player.load(new SourceConfig("http://127.0.0.1/media/clip.mp4", SourceType.Progressive));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count(PlayerEvent.Ready.class));

        player.play();
        // No idling sits between play and these checks, so Play, Playing and the Playing status
        // must be in place when play returns.
        assertEquals(1, count(PlayerEvent.Play.class));
        assertEquals(1, count(PlayerEvent.Playing.class));
        assertTrue(wrapper.isPlaying());
        assertEquals(PlaybackStatus.Playing, store.getPlayerState().status.getValue());
        // Advances the looper clock by one second; the test then expects at least four TimeChanged
        // events and a current time of 0.9 or more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(count(PlayerEvent.TimeChanged.class) >= 4);
        assertTrue(player.getCurrentTime() >= 0.9);

        player.seek(30.0);
        // The first Seek event must target 30.0; one Seeked follows, and current time lands within
        // 0.1 of 30.
        PlayerEvent.Seek seek = (PlayerEvent.Seek) events.stream().filter(PlayerEvent.Seek.class::isInstance).findFirst().get();
        assertEquals(30.0, seek.to.time, 0.0);
        assertEquals(1, count(PlayerEvent.Seeked.class));
        assertEquals(30.0, player.getCurrentTime(), 0.1);

        player.pause();
        assertEquals(1, count(PlayerEvent.Paused.class));
        assertFalse(wrapper.isPlaying());
        // Status is read from the playback state here, while the Playing check above used the
        // player state.
        assertEquals(PlaybackStatus.Paused, store.getPlaybackState().status.getValue());

        player.setVolume(40);
        // Volume 40 on the player scale reaches the engine as 0.4, that is 40 divided by 100.
        assertEquals(0.4f, wrapper.exoPlayer.getVolume(), 0.001f);
        player.mute();
        assertEquals(0f, wrapper.exoPlayer.getVolume(), 0f);
        // Mute sets the engine to 0, but the player still reports 40.
        assertEquals(40, player.getVolume());

        player.unload();
        player.unload();
        // A second unload emits no further Unloaded.
        assertEquals(1, count(SourceEvent.Unloaded.class));
    }

    @Test
    public void wrapperRegistersAnalyticsListenersAndReleaseRemovesThem() {
        ExoPlayerWrapper wrapper = (ExoPlayerWrapper) component.exoPlayerProvider.get();
        // Two empty anonymous listeners, told apart by identity.
        AnalyticsListener kept = new AnalyticsListener() { };
        AnalyticsListener removed = new AnalyticsListener() { };
        wrapper.addAnalyticsListener(kept);
        wrapper.addAnalyticsListener(removed);
        wrapper.removeAnalyticsListener(removed);
        // the player's own playback controller listens too
        assertTrue(wrapper.analyticsListeners.contains(kept) && !wrapper.analyticsListeners.contains(removed));
        // The same membership is checked on exoPlayer.r.listeners, so adding and removing also
        // goes through to the engine.
        assertTrue(wrapper.exoPlayer.r.listeners.contains(kept) && !wrapper.exoPlayer.r.listeners.contains(removed));

        wrapper.release();
        // After release the engine's list is empty, including the kept listener and the
        // controller's own.
        assertTrue(wrapper.exoPlayer.r.listeners.isEmpty());
    }
}
