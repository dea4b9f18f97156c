/*
 * Tests ads on main players. create() adds an advertising config whose callback collects every IMA
 * ads loader into loaders, and registers listeners that append eleven event types to events. setUp
 * writes a two-segment HLS ad and a VAST tag pointing at it into a temp directory. playContent
 * loads and plays content and advances the looper 4 s, and names() flattens events for order
 * checks. Other tests check scheduleTime's parsing of offsets, and PlayerDelegate.loadUrl on a
 * lite ad player with a recording callback.
 */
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
import com.bitmovin.player.core.internal.JsonConverter;
import com.bitmovin.player.api.advertising.ima.ImaAdBreak;
import com.bitmovin.player.casting.BitmovinCastManager;
import com.bitmovin.player.core.ads.DefaultLinearAd;
import com.bitmovin.player.core.ads.VideoAdPlayerCallback;
import com.bitmovin.player.core.d.W_2Kt;
import com.bitmovin.player.core.d.d_2;
import com.bitmovin.player.core.ima.DefaultImaAdData;
import com.bitmovin.player.core.di.PlayerComponentLite;
import com.bitmovin.player.core.player.CorePlayer;
import com.bitmovin.player.core.player.PlayerDelegate;
import com.bitmovin.player.core.player.PlayerFactoryKt;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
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
    /**
     * Content URL used where only the ad flow matters.
     */
    private static final String CONTENT = "http://127.0.0.1/media/clip.mp4";
    private RefusingLicenceServer refusing;
    private File dir;
    private String adTag;
    /**
     * Loaders in creation order; index 0 belongs to the first player a test creates.
     */
    private final List<AdsLoader> loaders = new ArrayList<>();
    /**
     * Events of every player a test creates, in the order their listeners fired.
     */
    private final List<Event> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        refusing = new RefusingLicenceServer();
        dir = Files.createTempDirectory("ads").toFile();
        // Two 1 s segments make a 2 s ad, the duration AdStarted reports.
        File media = write("ad.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXTINF:1.0,\na0.ts\n#EXTINF:1.0,\na1.ts\n#EXT-X-ENDLIST\n");
        adTag = vast("vast.xml", media.toURI().toString());
    }

    @After
    public void tearDown() {
        refusing.close();
    }

    /** A VAST file of the test's own whose ad plays the media at mediaUrl. */
    private String vast(String name, String mediaUrl) throws Exception {
        // Ad id ad-7, title Spot, a skip offset of 1 s, a 640 × 360 HLS media file and a
        // click-through; adEventsCarryTheirBreakAndAd checks these values. Returns the file's
        // path, not a URI, and that path is used as the ad tag.
        return write(name, "<VAST version=\"3.0\"><Ad id=\"ad-7\"><InLine><AdSystem>Local Ads</AdSystem><AdTitle>Spot</AdTitle><Creatives>"
                + "<Creative><Linear skipoffset=\"00:00:01\"><MediaFiles><MediaFile type=\"application/x-mpegURL\" width=\"640\" height=\"360\""
                + " bitrate=\"800\"><![CDATA[" + mediaUrl + "]]></MediaFile></MediaFiles><VideoClicks><ClickThrough>http://127.0.0.1/click"
                + "</ClickThrough></VideoClicks></Linear></Creative></Creatives></InLine></Ad></VAST>").getPath();
    }

    private File write(String name, String text) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), text.getBytes());
        return file;
    }

    /** The main player of a schedule; IMA's ads loader is caught through the advertising config's callback. */
    private CorePlayer create(AdServiceOptions options, AdItem... schedule) {
        // Positional arguments: the schedule, an ImaConfig, and loaders::add as the callback that
        // receives each ads loader.
        AdvertisingConfig advertising = new AdvertisingConfig(List.of(schedule), null, new com.bitmovin.player.api.advertising.ima.ImaConfig(),
                null, loaders::add, Collections.emptyList());
        PlayerConfig d = new PlayerConfig("test-key");
        // Copies the defaults but replaces the advertising config and the ad service options;
        // analytics is null.
        PlayerConfig config = new PlayerConfig(d.key, d.style, d.playback, d.licensing, advertising, d.remoteControl, d.adaptation,
                d.network, d.live, d.tweaks, d.buffer, d.latencyConfig, d.liveStateConfig, d.playlistOptions, options, null);
        CorePlayer player = (CorePlayer) Player.create(RuntimeEnvironment.getApplication(), config);
        // Only these eleven types are recorded, so names() never lists any other event.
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

    /**
     * One "pre" item with one IMA source per tag, kept in order; when a source fails, the item's
     * next one is tried.
     */
    private static AdItem preRoll(String... tags) {
        AdSource[] sources = new AdSource[tags.length];
        for (int i = 0; i < tags.length; i++) {
            sources[i] = new AdSource(AdSourceType.Ima, tags[i]);
        }
        return new AdItem("pre", sources);
    }

    private void playContent(Player player, String url) {
        player.load(SourceConfig.fromUrl(url));
        // Lets the load settle before play, so play starts with the source in place.
        shadowOf(Looper.getMainLooper()).idle();
        player.play();
        // 4 s covers the 2 s ad and the content resuming after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /**
     * Keeps the events of one type, in order and cast to it.
     */
    private <E> List<E> all(Class<E> type) {
        return events.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    private List<String> names() {
        // Quartile events carry their quartile, for example "AdQuartile MidPoint"; other events
        // give their simple class name.
        return events.stream().map(e -> e instanceof PlayerEvent.AdQuartile
                ? "AdQuartile " + ((PlayerEvent.AdQuartile) e).quartile : e.getClass().getSimpleName()).collect(Collectors.toList());
    }

    @Test
    public void preRollPlaysInTheAdPlayerForIma() {
        CorePlayer player = create(new AdServiceOptions(), preRoll(adTag));
        playContent(player, CONTENT);
        // The loader the callback caught is the one the ads service uses.
        assertSame(loaders.get(0), player.getAdsService().getAdsLoader());
        List<String> told = loaders.get(0).told;
        // The loader is told onLoaded, then onPlay, then only progress updates, and finally
        // onEnded.
        assertEquals(List.of("onLoaded", "onPlay"), told.subList(0, 2));
        assertTrue(told.subList(2, told.size() - 1).stream().allMatch("onAdProgress"::equals));
        assertEquals("onEnded", told.get(told.size() - 1));
    }

    @Test
    public void adEventsReachTheMainPlayersListenersInOrder() {
        CorePlayer player = create(new AdServiceOptions(), preRoll(adTag));
        playContent(player, CONTENT);
        // Content starts, pauses for the break, then plays again after AdBreakFinished.
        assertEquals(List.of("Play", "Playing", "Paused", "AdBreakStarted", "AdStarted", "AdQuartile FirstQuartile",
                "AdQuartile MidPoint", "AdQuartile ThirdQuartile", "AdFinished", "AdBreakFinished", "Play", "Playing"), names());
        // Index 4 is AdStarted; its 2.0 s is the two-segment ad.
        assertEquals(2.0, ((PlayerEvent.AdStarted) events.get(4)).duration, 0.01);
        assertTrue(player.isPlaying());
    }

    @Test
    public void aTagThatCannotBeReadIsAnAdErrorAndTheItemsNextSourcePlays() {
        // The first tag points at a file that doesn't exist, and the second is the working tag.
        AdItem item = preRoll(new File(dir, "missing.xml").getPath(), adTag);
        // The second item's offset "midway" is one that scheduleTime rejects.
        CorePlayer player = create(new AdServiceOptions(), item, new AdItem("midway", new AdSource(AdSourceType.Ima, adTag)));
        playContent(player, CONTENT);
        List<String> names = names();
        // The unreadable tag raises a Warning, then an AdError for the item, and the break still
        // starts with the next source.
        assertEquals(List.of("Play", "Playing", "Warning", "Paused", "AdError", "AdBreakStarted"), names.subList(0, 6));
        assertEquals(PlayerWarningCode.AdvertisingGeneral, ((PlayerEvent.Warning) events.get(2)).code);
        PlayerEvent.AdError error = (PlayerEvent.AdError) events.get(4);
        // 1005 is the code reported for the unreadable tag, and the error carries the item itself.
        assertEquals(1005, error.code);
        assertSame(item, error.adItem);
        assertEquals("AdBreakFinished", names.get(names.size() - 3));
    }

    @Test
    public void postRollPlaysAfterTheContentWhichStaysFinished() throws Exception {
        // One second of content, so it ends well within playContent's 4 s.
        File content = write("content.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXTINF:1.0,\nc0.ts\n#EXT-X-ENDLIST\n");
        CorePlayer player = create(new AdServiceOptions(), new AdItem("post", new AdSource(AdSourceType.Ima, adTag)));
        playContent(player, content.toURI().toString());
        List<String> names = names();
        // The content finishes before the post-roll break starts; the list ends with
        // AdBreakFinished, so the content never plays again.
        assertEquals(List.of("Play", "Playing", "PlaybackFinished", "AdBreakStarted"), names.subList(0, 4));
        assertEquals("AdBreakFinished", names.get(names.size() - 1));
        assertFalse(player.isPlaying());
    }

    @Test
    public void preMidAndPostRollsPlayOnceInOrderAndTheContentResumesWhereItPaused() throws Exception {
        // Eight 1 s segments give 8 s of content, so 50% falls at 4 s.
        File content = write("content.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:1\n" + "#EXTINF:1.0,\nc.ts\n".repeat(8) + "#EXT-X-ENDLIST\n");
        // Items are given out of order; they play by time: pre at 0, 00:00:02 at 2, 50% at 4 and
        // post at 8.
        CorePlayer player = create(new AdServiceOptions(), new AdItem("post", new AdSource(AdSourceType.Ima, adTag)),
                new AdItem("50%", new AdSource(AdSourceType.Ima, adTag)), new AdItem("00:00:02", new AdSource(AdSourceType.Ima, adTag)), preRoll(adTag));
        playContent(player, content.toURI().toString());
        // 30 more seconds let every break and the end of the content pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        List<PlayerEvent.AdStarted> started = all(PlayerEvent.AdStarted.class);
        assertEquals(List.of("pre", "00:00:02", "50%", "post"), started.stream().map(e -> e.position).collect(Collectors.toList()));
        assertEquals(List.of(0.0, 2.0, 4.0, 8.0), started.stream().map(e -> e.timeOffset).collect(Collectors.toList()));
        assertEquals(4, all(PlayerEvent.AdBreakFinished.class).size());
        // the content's plays: the first, then after the pre-roll and after each mid-roll, where it paused
        List<Double> plays = all(PlayerEvent.Play.class).stream().map(e -> e.time).collect(Collectors.toList());
        assertEquals(4, plays.size());
        assertEquals(0.0, plays.get(1), 0.01);
        assertEquals(2.0, plays.get(2), 0.3);
        assertEquals(4.0, plays.get(3), 0.3);
        // The post-roll does not make the content finish a second time.
        assertEquals(1, all(PlayerEvent.PlaybackFinished.class).size());
    }

    @Test
    public void offsetsArePlacesInTheContentOrItsShare() {
        // scheduleTime(offset, duration): "pre" is 0 and "post" is the duration.
        assertEquals(0.0, W_2Kt.scheduleTime("pre", 60), 0);
        assertEquals(60.0, W_2Kt.scheduleTime("post", 60), 0);
        assertEquals(12.5, W_2Kt.scheduleTime("12.5", 60), 0);
        // "01:02:03.25" gives 1×3600 + 2×60 + 3.25 = 3723.25 s.
        assertEquals(3723.25, W_2Kt.scheduleTime("01:02:03.25", 60), 0);
        // "25%" of a 60 s duration gives 15 s.
        assertEquals(15.0, W_2Kt.scheduleTime("25%", 60), 0);
        // a share of a content whose duration is unknown, or beyond it, and what is no offset
        assertNull(W_2Kt.scheduleTime("25%", 0));
        assertNull(W_2Kt.scheduleTime("120%", 60));
        // Single-digit time fields, negative numbers and words are rejected with null.
        assertNull(W_2Kt.scheduleTime("1:2:3", 60));
        assertNull(W_2Kt.scheduleTime("-5", 60));
        assertNull(W_2Kt.scheduleTime("midway", 60));
    }

    @Test
    public void adEventsCarryTheirBreakAndAd() {
        // A missing tag followed by the working one, so the break's events show the fallback.
        CorePlayer player = create(new AdServiceOptions(), preRoll(new File(dir, "missing.xml").getPath(), adTag));
        List<String> manifests = new ArrayList<>();
        player.on(JvmClassMappingKt.getKotlinClass(PlayerEvent.AdManifestLoad.class), e -> {
            // Records "load" and the tag's file name for each manifest load, and the file name and
            // break position for each manifest loaded.
            manifests.add("load " + new File(((d_2) e.adConfig).a).getName());
            return Unit.INSTANCE;
        });
        player.on(JvmClassMappingKt.getKotlinClass(PlayerEvent.AdManifestLoaded.class), e -> {
            manifests.add("loaded " + new File(((d_2) e.adConfig).a).getName() + " " + ((ImaAdBreak) e.adBreak).getPosition());
            return Unit.INSTANCE;
        });
        playContent(player, CONTENT);

        // Both tags are tried in order, and only the working one reports loaded, at position pre.
        assertEquals(List.of("load missing.xml", "load vast.xml", "loaded vast.xml pre"), manifests);
        Json json = JsonConverter.getJson();
        // Serializer for the Event type from the player's JSON module, used to check what
        // serialized events contain.
        KSerializer<Object> serializer = (KSerializer<Object>) SerializersKt.serializer(json.getSerializersModule(), Event.class);
        String breakStarted = json.encodeToString(serializer, all(PlayerEvent.AdBreakStarted.class).get(0));
        // The break's JSON holds its position, a fallback index of 0, the failed missing.xml tag
        // and the ad id from the VAST.
        assertTrue(breakStarted, breakStarted.contains("\"position\":\"pre\"") && breakStarted.contains("\"currentFallbackIndex\":0")
                && breakStarted.contains("missing.xml") && breakStarted.contains("\"id\":\"ad-7\""));
        PlayerEvent.AdStarted started = all(PlayerEvent.AdStarted.class).get(0);
        DefaultLinearAd ad = (DefaultLinearAd) started.ad;
        // Id, click-through and width come from the VAST file; the 1.0 skip offset is its
        // 00:00:01.
        assertEquals(List.of("ad-7", "http://127.0.0.1/click", 640, 1.0), List.of(ad.id, started.clickThroughUrl, ad.width, started.skipOffset));
        assertEquals("Spot", ((DefaultImaAdData) ad.data).adTitle);
        String adStarted = json.encodeToString(serializer, started);
        assertTrue(adStarted, adStarted.contains("\"mediaFileUrl\":\"file:") && adStarted.contains("\"adTitle\":\"Spot\""));
        // The same ad instance appears in AdStarted, in AdFinished and as the break's first ad.
        assertSame(ad, all(PlayerEvent.AdFinished.class).get(0).ad);
        assertSame(((ImaAdBreak) all(PlayerEvent.AdBreakStarted.class).get(0).adBreak).getAds().get(0), ad);
    }

    @Test
    public void anAdWhoseMediaCannotBeReadIsAnAdErrorAndTheContentPlaysOn() throws Exception {
        // The VAST file points at gone.m3u8, which is never written.
        CorePlayer player = create(new AdServiceOptions(), preRoll(vast("broken.xml", new File(dir, "gone.m3u8").toURI().toString())));
        playContent(player, CONTENT);

        // No AdBreakStarted is recorded; the unplayable ad is an AdError, and the content resumes.
        assertEquals(List.of("Play", "Playing", "Paused", "AdError", "Play", "Playing"), names());
        // 405 is the code reported for ad media that cannot be read.
        assertEquals(405, ((PlayerEvent.AdError) events.get(3)).code);
        assertTrue(player.isPlaying());
    }

    @Test
    public void castingDropsTheBreakInProgress() {
        CorePlayer player = create(new AdServiceOptions(), preRoll(adTag));
        player.load(SourceConfig.fromUrl(CONTENT));
        player.play();
        // 500 ms into playback, the ad has started and AdStarted is the newest event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("AdStarted", names().get(names().size() - 1));
        CastContext castContext = BitmovinCastManager.getInstance().getCastContext();
        // A cast session started during the ad; over the next 4 s neither the ad nor its break
        // finishes.
        castContext.deviceFound(new CastDevice("Living Room TV"));
        castContext.startSession();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        castContext.deviceLost();

        assertFalse(names().contains("AdFinished") || names().contains("AdBreakFinished"));
        // The ads loader is never told the ad ended.
        assertFalse(loaders.get(0).told.contains("onEnded"));
    }

    @Test
    public void withTheAdServiceOffNoAdPlays() {
        CorePlayer player = create(new AdServiceOptions(false), preRoll(adTag));
        playContent(player, CONTENT);
        // With the service off, no ads loader is made and no ad event appears.
        assertNull(player.getAdsService().getAdsLoader());
        assertEquals(List.of("Play", "Playing"), names());
    }

    @Test
    public void loadUrlTellsTheCallbacksFirstAndTakesAnUnknownTypeAsProgressive() {
        Context context = RuntimeEnvironment.getApplication();
        // Passing true builds the player on PlayerComponentLite.
        CorePlayer adPlayer = PlayerFactoryKt.create(context, new PlayerConfig(), true);
        assertTrue(adPlayer.getPlayerBuilder() instanceof PlayerComponentLite);
        PlayerDelegate delegate = new PlayerDelegate(adPlayer);
        List<String> told = new ArrayList<>();
        VideoAdPlayerCallback callback = new Recorder(told, adPlayer);
        delegate.addVideoAdPlayerCallback(callback);
        // The same callback added twice still hears each load once, as the two entries in told
        // show.
        delegate.addVideoAdPlayerCallback(callback);

        delegate.loadUrl("http://127.0.0.1/ads/spot.bin");
        delegate.loadUrl("http://127.0.0.1/ads/spot.m3u8");
        // The callbacks hear each load before the source changes: the first sees no source, and
        // the second still sees spot.bin. The unknown .bin extension is taken as Progressive.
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
            // Keeps only the file name, after the last slash, or "null" when the player has no
            // source.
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
