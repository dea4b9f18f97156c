/*
 * Tests PlayerView and its web UI under Robolectric. setUp builds a player and a view, then takes
 * the bridge the view registered on its child WebView and the WebViewController behind that
 * bridge. Tests call bridge methods the way the page would, emit events straight onto the player's
 * event bus, and advance the paused main looper with idle so posted work runs before each
 * assertion. page() points the controller at a recording WebView so the javascript: URLs it loads
 * can be checked. The poster tests serve a PNG over a local HTTP server and run the queued
 * background tasks by hand.
 */
package com.bitmovin.player;

import app.main.RefusingLicenceServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.di.LegacyPlayerFactory;
import com.bitmovin.player.core.eventbus.EventEmitter;
import com.bitmovin.player.core.player.CorePlayer;
import com.bitmovin.player.ui.web.webview.PlayerBridge;
import com.bitmovin.player.ui.web.webview.WebViewController;

import android.graphics.drawable.BitmapDrawable;

import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.vr.VrConfig;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The player's view with its web UI, on a player built with a key of the test's own behind the
 * licence check (a local server refuses the licence). The test does the page's part: it calls the
 * bridge the page sees as window.Android, and a web view of its own records what the player's
 * side loads into the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PlayerViewTest {
    /**
     * One application context from Robolectric serves the player, the view and every recording
     * page.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private RefusingLicenceServer refusingServer;
    private Player player;
    /**
     * The player's internal event bus; in the tests below, events emitted on it reach the view,
     * the controller and the player's own listeners.
     */
    private EventEmitter<Event> playerEvents;
    private PlayerView view;
    private PlayerBridge bridge;
    private WebViewController controller;

    /** The page: records each URL the player's side loads into it. */
    static final class PageWebView extends WebView {
        /**
         * Holds URLs in call order, so index 0 is the first call the controller made after it was
         * pointed at this page.
         */
        final List<String> loaded = new ArrayList<>();

        PageWebView(Context context) {
            super(context);
        }

        @Override
        public void loadUrl(String url) {
            loaded.add(url);
            // Still forwards to WebView, so recording adds to the normal behaviour rather than
            // replacing it.
            super.loadUrl(url);
        }
    }

    @Before
    public void setUp() throws Exception {
        refusingServer = new RefusingLicenceServer();
        player = Player.create(context, new PlayerConfig("test-key"));
        // Each cast assumes Player.create returned a CorePlayer whose builder is a
        // LegacyPlayerFactory; if not, setup fails with a ClassCastException before any test runs.
        playerEvents = (EventEmitter<Event>) ((LegacyPlayerFactory) ((CorePlayer) player).getPlayerBuilder()).getComponent().eventBusProvider.get();
        view = new PlayerView(context, player);
        // shadowOf reads Robolectric's record of addJavascriptInterface, so this is the exact
        // object registered under the name "Android".
        bridge = (PlayerBridge) shadowOf(webView(view)).getJavascriptInterface("Android");
        // The bridge's listener is the controller that page() later repoints at a recording
        // WebView.
        controller = (WebViewController) bridge.getListener();
    }

    @After
    public void tearDown() {
        view.onDestroy();
        player.destroy();
        refusingServer.close();
    }

    /**
     * Scans direct children only and returns the first WebView; it returns null when there is
     * none, and callers would then hand null to shadowOf.
     */
    static WebView webView(PlayerView view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof WebView) return (WebView) view.getChildAt(i);
        }
        return null;
    }

    /**
     * Advances the main looper's clock by the duration and runs every task due by then;
     * Duration.ZERO runs only what is already due.
     */
    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private void load() throws Exception {
        load(null, false);
    }

    /**
     * Writes a ten-segment HLS VOD playlist: 10 × 6 s gives a 60 s duration, and its temp-file URI
     * gives the "file:" prefix that the first test expects.
     */
    private void load(String poster, boolean posterPersistent) throws Exception {
        File playlist = File.createTempFile("vod", ".m3u8");
        StringBuilder text = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:6\n");
        for (int i = 0; i < 10; i++) text.append("#EXTINF:6.0,\nsegment").append(i).append(".ts\n");
        Files.writeString(playlist.toPath(), text.append("#EXT-X-ENDLIST\n"));
        // poster and posterPersistent are the fifth and sixth positional arguments; every other
        // argument is an empty list or a default config.
        player.load(new SourceConfig(playlist.toURI().toString(), SourceType.Hls, null, null, poster, posterPersistent,
                List.of(), null, null, new LabelingConfig(), new VrConfig(), List.of(), List.of(), new SourceOptions(null, null), null));
        // 100 ms lets the work that load posts to the main looper run before the caller continues.
        idle(Duration.ofMillis(100));
    }

    /** Loads a source whose poster a local server gives (an 8×4 PNG at /poster.png, 404 elsewhere) and lets its download end. */
    private void loadWithServedPoster(String path, boolean posterPersistent) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The image is 8 pixels wide and 4 high; the poster test checks the width of 8.
        ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 asks for a free port, which the caller reads back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/poster.png");
            // For HttpServer, a length of -1 means the response has no body, so a 404 reply writes
            // nothing.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            if (found) exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        // While this executor is installed, AsyncTask background work queues here instead of
        // running by itself. load queues the poster download, runAll runs it on this thread, and
        // idle(ZERO) then delivers the result posted to the main looper.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        try {
            load("http://127.0.0.1:" + server.getAddress().getPort() + path, posterPersistent);
            background.runAll();
            idle(Duration.ZERO);
        } finally {
            // Runs even if load throws, so neither the executor nor the server outlives the test.
            background.shutdownNow();
            server.stop(0);
        }
    }

    private PageWebView page() {
        PageWebView page = new PageWebView(context);
        // From now on the controller loads its javascript: calls into the returned page instead of
        // into the view's own WebView.
        controller.setWebView(page);
        return page;
    }

    @Test
    public void thePageDrivesThePlayerThroughTheBridge() throws Exception {
        // Before any load, the bridge reports no source as null.
        assertNull(bridge.getSource());
        load();
        bridge.play();
        idle(Duration.ofSeconds(2));
        assertTrue(player.isPlaying());
        bridge.seek(30.0);
        idle(Duration.ofMillis(100));
        // After 100 ms the position is within 0.5 s of the 30 s seek target.
        assertEquals(30.0, bridge.getCurrentTime(), 0.5);
        bridge.pause();
        idle(Duration.ZERO);
        assertTrue(player.isPaused());
        // Volume and mute are asserted without idling, so these bridge calls take effect before
        // they return.
        bridge.setVolume(40);
        bridge.mute();
        assertEquals(40, player.getVolume());
        assertTrue(player.isMuted());
        bridge.enterFullscreen();
        assertTrue(view.isFullscreen());
        // 60.0 is the ten 6 s segments written by load.
        assertEquals(60.0, bridge.getDuration(), 0.0);
        // The source comes back as JSON keyed by its type, with the temp file's URL as the value.
        assertTrue(bridge.getSource(), bridge.getSource().startsWith("{\"hls\":\"file:"));
        assertEquals("[]", bridge.getAvailableAudio());
    }

    @Test
    public void aViewWithoutAPlayerLoadsThePageWithoutABridgeAndAPlayerGivenLaterGetsOne() {
        // A view built without a player still loads the UI page from the app assets, but registers
        // no bridge until setPlayer is called.
        PlayerView empty = new PlayerView(context, null);
        WebView webView = webView(empty);
        assertNull(shadowOf(webView).getJavascriptInterface("Android"));
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("file:///android_asset/player-ui.html?uicss="));
        empty.setPlayer(player);
        assertNotNull(shadowOf(webView).getJavascriptInterface("Android"));
        // Only the shared view is destroyed in tearDown, so this extra view is destroyed here.
        empty.onDestroy();
    }

    @Test
    public void commandsFromThePageAfterTheBridgeIsDisposedAreDropped() throws Exception {
        load();
        // After dispose, play from the page is ignored, and the player is still not playing a
        // second later.
        bridge.dispose();
        bridge.play();
        idle(Duration.ofSeconds(1));
        assertFalse(player.isPlaying());
    }

    @Test
    public void playerEventsReachThePageOnceItSaysItIsReady() {
        PageWebView page = page();
        // Emitted before uiReady, this event produces no page call yet, but it is not lost: after
        // uiReady it arrives as the first call.
        playerEvents.emit(new PlayerEvent.Paused(1.5));
        idle(Duration.ZERO);
        assertTrue(page.loaded.isEmpty());

        bridge.uiReady();
        idle(Duration.ZERO);
        // One call delivers the held Paused event, and the second asks the page for its UI sizes.
        assertEquals(2, page.loaded.size());
        String call = page.loaded.get(0);
        assertTrue(call, call.startsWith("javascript:fireEvent('onPaused', '"));
        // Takes the text between ", '" and the closing "');", which is three characters long.
        String json = call.substring(call.indexOf(", '") + 3, call.length() - 3);
        // No '.' is left in the payload, so the dots of the class name and of 1.5 are
        // percent-encoded; Uri.decode restores the JSON.
        assertFalse(json.contains("."));
        assertEquals("{\"jvmType\":\"com.bitmovin.player.api.event.PlayerEvent.Paused\",\"time\":1.5}", Uri.decode(json));
        assertEquals("javascript:requestUiSizes();", page.loaded.get(1));

        playerEvents.emit(new PlayerEvent.Muted());
        idle(Duration.ZERO);
        // Once the page is ready, later events go out at once; index 2 follows the two calls made
        // at uiReady.
        assertTrue(page.loaded.get(2).startsWith("javascript:fireEvent('onMuted', '"));
    }

    @Test
    public void errorsGetTheirOwnNamesAndEventsTheUiDoesNotForwardStayAway() {
        PageWebView page = page();
        bridge.uiReady();
        // Drops the calls made at uiReady, so only calls caused by the events below are counted.
        page.loaded.clear();
        playerEvents.emit(new PlayerEvent.Error(PlayerErrorCode.General, "failed", null));
        playerEvents.emit(new PlayerEvent.Destroy());
        idle(Duration.ZERO);
        // Only the error reaches the page, under its own name onPlayerError; Destroy produces no
        // call.
        assertEquals(1, page.loaded.size());
        assertTrue(page.loaded.get(0).startsWith("javascript:fireEvent('onPlayerError', '"));
    }

    @Test
    public void theWebViewIsVisibleWhileThePlayerIsActiveAndHiddenDuringAnAdBreak() {
        WebView webView = webView(view);
        // Lets the visibility the view posts at start apply before the first check.
        idle(Duration.ZERO);
        assertEquals(View.VISIBLE, webView.getVisibility());
        playerEvents.emit(new PlayerEvent.AdBreakStarted(null));
        idle(Duration.ZERO);
        assertEquals(View.INVISIBLE, webView.getVisibility());
        playerEvents.emit(new PlayerEvent.AdBreakFinished(null));
        idle(Duration.ZERO);
        assertEquals(View.VISIBLE, webView.getVisibility());
        playerEvents.emit(new PlayerEvent.Inactive());
        idle(Duration.ZERO);
        assertEquals(View.INVISIBLE, webView.getVisibility());
        playerEvents.emit(new PlayerEvent.Active());
        idle(Duration.ZERO);
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    @Test
    public void anHttpPosterShowsForALoadedSourceAndHidesOncePlaybackPassesZero() throws Exception {
        loadWithServedPoster("/poster.png", false);
        // Width 8 confirms the drawable was decoded from the served PNG.
        assertEquals(8, ((BitmapDrawable) view.getPosterView().getDrawable()).getBitmap().getWidth());
        assertEquals(View.VISIBLE, view.getPosterView().getVisibility());
        player.play();
        idle(Duration.ofSeconds(1));
        // A poster that is not persistent is hidden once playback moves past zero.
        assertEquals(View.INVISIBLE, view.getPosterView().getVisibility());
    }

    @Test
    public void aPosterThatCannotBeReadShowsNothingAndAKeptPosterStaysUpWhilePlaying() throws Exception {
        loadWithServedPoster("/missing.png", true);
        // A 404 leaves the poster view with no drawable.
        assertNull(view.getPosterView().getDrawable());
        player.play();
        idle(Duration.ofSeconds(1));
        assertTrue(player.isPlaying());
        // With posterPersistent true, the poster view stays visible while content plays.
        assertEquals(View.VISIBLE, view.getPosterView().getVisibility());
    }

    @Test
    public void eachOfTheTwoLicenceErrorsDestroysThePlayerAndNoOtherError() {
        // A second player with its own bus, so one test can trigger both licence errors, one on
        // each player.
        Player other = Player.create(context, new PlayerConfig("test-key"));
        EventEmitter<Event> otherEvents = (EventEmitter<Event>) ((LegacyPlayerFactory) ((CorePlayer) other).getPlayerBuilder()).getComponent().eventBusProvider.get();
        List<Event> destroyed = new ArrayList<>();
        for (Player each : List.of(player, other)) {
            each.on(JvmClassMappingKt.getKotlinClass(PlayerEvent.Destroy.class), event -> {
                destroyed.add(event);
                return Unit.INSTANCE;
            });
        }
        // A general error reported on the first player's bus destroys neither player.
        new DeficiencyService(playerEvents).report(new PlayerEvent.Error(PlayerErrorCode.General, "failed", null));
        idle(Duration.ZERO);
        assertTrue(destroyed.isEmpty());
        new DeficiencyService(playerEvents).report(new PlayerEvent.Error(PlayerErrorCode.LicenseAuthenticationFailed, "refused", null));
        new DeficiencyService(otherEvents).report(new PlayerEvent.Error(PlayerErrorCode.LicenseKeyNotFound, "no key", null));
        idle(Duration.ZERO);
        // LicenseAuthenticationFailed on the first player and LicenseKeyNotFound on the second
        // each bring one Destroy event.
        assertEquals(2, destroyed.size());
    }
}
