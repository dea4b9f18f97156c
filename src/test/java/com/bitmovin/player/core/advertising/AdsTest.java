package com.bitmovin.player.core.advertising;

import app.main.RefusingLicenceServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.advertising.AdServiceOptions;
import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.ads.VideoAdPlayerCallback;
import com.bitmovin.player.core.di.PlayerComponentLite;
import com.bitmovin.player.core.player.CorePlayer;
import com.bitmovin.player.core.player.PlayerDelegate;
import com.bitmovin.player.core.player.PlayerFactoryKt;
import com.google.ads.interactivemedia.v3.api.AdsLoader;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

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
 * Ads of a main player that Player.create builds behind its licence check (a key of the test's own;
 * a local server refuses the licence): the ad player plays the ad of a local VAST tag for IMA's
 * stand-in, and the ad events reach the main player's listeners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdsTest {
    private static final String CONTENT = "http://127.0.0.1/media/clip.mp4";
    private RefusingLicenceServer refusing;
    private File dir;
    private String adTag;
    private final List<AdsLoader> loaders = new ArrayList<>();
    private final List<Event> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        refusing = new RefusingLicenceServer();
        dir = Files.createTempDirectory("ads").toFile();
        File media = write("ad.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXTINF:1.0,\na0.ts\n#EXTINF:1.0,\na1.ts\n#EXT-X-ENDLIST\n");
        adTag = write("vast.xml", "<VAST version=\"3.0\"><Ad><InLine><Creatives><Creative><Linear><MediaFiles>"
                + "<MediaFile type=\"application/x-mpegURL\"><![CDATA[" + media.toURI() + "]]></MediaFile>"
                + "</MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>").getPath();
    }

    @After
    public void tearDown() {
        refusing.close();
    }

    private File write(String name, String text) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), text.getBytes());
        return file;
    }

    /** The main player of a schedule; IMA's ads loader is caught through the advertising config's callback. */
    private CorePlayer create(AdServiceOptions options, AdItem... schedule) {
        AdvertisingConfig advertising = new AdvertisingConfig(List.of(schedule), null, new com.bitmovin.player.api.advertising.ima.ImaConfig(),
                null, loaders::add, Collections.emptyList());
        PlayerConfig d = new PlayerConfig("test-key");
        PlayerConfig config = new PlayerConfig(d.key, d.style, d.playback, d.licensing, advertising, d.remoteControl, d.adaptation,
                d.network, d.live, d.tweaks, d.buffer, d.latencyConfig, d.liveStateConfig, d.playlistOptions, options, null);
        CorePlayer player = (CorePlayer) Player.create(RuntimeEnvironment.getApplication(), config);
        for (Class<? extends Event> type : List.of(PlayerEvent.Play.class, PlayerEvent.Playing.class, PlayerEvent.Paused.class,
                PlayerEvent.AdBreakStarted.class, PlayerEvent.AdStarted.class, PlayerEvent.AdQuartile.class, PlayerEvent.AdFinished.class,
                PlayerEvent.AdBreakFinished.class, PlayerEvent.AdError.class, PlayerEvent.Warning.class, PlayerEvent.PlaybackFinished.class)) {
            player.on(JvmClassMappingKt.getKotlinClass(type), event -> {
                events.add(event);
                return Unit.INSTANCE;
            });
        }
        return player;
    }

    private static AdItem preRoll(String... tags) {
        AdSource[] sources = new AdSource[tags.length];
        for (int i = 0; i < tags.length; i++) {
            sources[i] = new AdSource(AdSourceType.Ima, tags[i]);
        }
        return new AdItem("pre", sources);
    }

    private void playContent(Player player, String url) {
        player.load(SourceConfig.fromUrl(url));
        shadowOf(Looper.getMainLooper()).idle();
        player.play();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    private List<String> names() {
        return events.stream().map(e -> e instanceof PlayerEvent.AdQuartile
                ? "AdQuartile " + ((PlayerEvent.AdQuartile) e).quartile : e.getClass().getSimpleName()).collect(Collectors.toList());
    }

    @Test
    public void preRollPlaysInTheAdPlayerForIma() {
        CorePlayer player = create(new AdServiceOptions(), preRoll(adTag));
        playContent(player, CONTENT);
        assertSame(loaders.get(0), player.getAdsService().getAdsLoader());
        List<String> told = loaders.get(0).told;
        assertEquals(List.of("onLoaded", "onPlay"), told.subList(0, 2));
        assertTrue(told.subList(2, told.size() - 1).stream().allMatch("onAdProgress"::equals));
        assertEquals("onEnded", told.get(told.size() - 1));
    }

    @Test
    public void adEventsReachTheMainPlayersListenersInOrder() {
        CorePlayer player = create(new AdServiceOptions(), preRoll(adTag));
        playContent(player, CONTENT);
        assertEquals(List.of("Play", "Playing", "Paused", "AdBreakStarted", "AdStarted", "AdQuartile FirstQuartile",
                "AdQuartile MidPoint", "AdQuartile ThirdQuartile", "AdFinished", "AdBreakFinished", "Play", "Playing"), names());
        assertEquals(2.0, ((PlayerEvent.AdStarted) events.get(4)).duration, 0.01);
        assertTrue(player.isPlaying());
    }

    @Test
    public void aTagThatCannotBeReadIsAnAdErrorAndTheItemsNextSourcePlays() {
        AdItem item = preRoll(new File(dir, "missing.xml").getPath(), adTag);
        CorePlayer player = create(new AdServiceOptions(), item, new AdItem("10%", new AdSource(AdSourceType.Ima, adTag)));
        playContent(player, CONTENT);
        List<String> names = names();
        assertEquals(List.of("Play", "Playing", "Warning", "Paused", "AdError", "AdBreakStarted"), names.subList(0, 6));
        assertEquals(PlayerWarningCode.AdvertisingGeneral, ((PlayerEvent.Warning) events.get(2)).code);
        PlayerEvent.AdError error = (PlayerEvent.AdError) events.get(4);
        assertEquals(1005, error.code);
        assertSame(item, error.adItem);
        assertEquals("AdBreakFinished", names.get(names.size() - 3));
    }

    @Test
    public void postRollPlaysAfterTheContentWhichStaysFinished() throws Exception {
        File content = write("content.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXTINF:1.0,\nc0.ts\n#EXT-X-ENDLIST\n");
        CorePlayer player = create(new AdServiceOptions(), new AdItem("post", new AdSource(AdSourceType.Ima, adTag)));
        playContent(player, content.toURI().toString());
        List<String> names = names();
        assertEquals(List.of("Play", "Playing", "PlaybackFinished", "AdBreakStarted"), names.subList(0, 4));
        assertEquals("AdBreakFinished", names.get(names.size() - 1));
        assertFalse(player.isPlaying());
    }

    @Test
    public void withTheAdServiceOffNoAdPlays() {
        CorePlayer player = create(new AdServiceOptions(false), preRoll(adTag));
        playContent(player, CONTENT);
        assertNull(player.getAdsService().getAdsLoader());
        assertEquals(List.of("Play", "Playing"), names());
    }

    @Test
    public void loadUrlTellsTheCallbacksFirstAndTakesAnUnknownTypeAsProgressive() {
        Context context = RuntimeEnvironment.getApplication();
        CorePlayer adPlayer = PlayerFactoryKt.create(context, new PlayerConfig(), true);
        assertTrue(adPlayer.getPlayerBuilder() instanceof PlayerComponentLite);
        PlayerDelegate delegate = new PlayerDelegate(adPlayer);
        List<String> told = new ArrayList<>();
        VideoAdPlayerCallback callback = new Recorder(told, adPlayer);
        delegate.addVideoAdPlayerCallback(callback);
        delegate.addVideoAdPlayerCallback(callback);

        delegate.loadUrl("http://127.0.0.1/ads/spot.bin");
        delegate.loadUrl("http://127.0.0.1/ads/spot.m3u8");
        assertEquals(List.of("onLoad Progressive, source null", "onLoad Hls, source spot.bin"), told);
        assertEquals(SourceType.Hls, adPlayer.getSource().getConfig().type);
    }

    /** Records onLoad with the type it is told and the source the player had then. */
    private static final class Recorder implements VideoAdPlayerCallback {
        private final List<String> told;
        private final Player player;

        Recorder(List<String> told, Player player) {
            this.told = told;
            this.player = player;
        }

        @Override
        public void onLoad(SourceConfig config) {
            String source = player.getSource() == null ? "null" : player.getSource().getConfig().url.replaceAll(".*/", "");
            told.add("onLoad " + config.type + ", source " + source);
        }

        @Override
        public void onLoaded() {
        }

        @Override
        public void onPlay() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onAdProgress(double time, double duration) {
        }

        @Override
        public void onEnded() {
        }

        @Override
        public void onError(String message) {
        }
    }
}
