/*
 * Checks the player and source config serializers through a Json whose module holds the nested
 * config serializers. Nested configs are looked up contextually. With defaults off, values equal
 * to their defaults drop out of the text and "{}" reads back as a default config. The source, DRM,
 * offline and remote-control serializers each use a shape of their own: the url keyed by its
 * source type, merged options, snake_case offline keys and flattened custom data. Missing required
 * elements raise `MissingFieldException`, and an out-of-range element index raises
 * `UnknownFieldException`.
 */
package com.bitmovin.player.core.serializers2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.SeekMode;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.drm.ClearKeyConfig;
import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.live.LiveSynchronizationMethod;
import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;
import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.api.source.TimelineReferencePoint;
import com.bitmovin.player.api.ui.StyleConfig;
import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.api.vr.VrContentType;
import com.bitmovin.player.api.vr.VrViewingWindowConfig;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.offline.OfflineContent;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuilder;
import kotlinx.serialization.modules.SerializersModuleKt;

import org.junit.Test;

/** Player and source configs to JSON and back through their serializers. */
public class ConfigSerializersTest {

    /** The nested configs are looked up contextually, as the player's config module does. */
    private static Json configJson(boolean encodeDefaults) {
        // Ten serializers are registered, one per nested config type the player, live, VR and
        // source configs contain.
        SerializersModuleBuilder builder = new SerializersModuleBuilder();
        contextual(builder, StyleConfig.class, StyleConfigSerializer.INSTANCE);
        contextual(builder, PlaybackConfig.class, PlaybackConfigSerializer.INSTANCE);
        contextual(builder, TweaksConfig.class, TweaksConfigSerializer.INSTANCE);
        contextual(builder, LiveConfig.class, LiveConfigSerializer.INSTANCE);
        contextual(builder, LowLatencyConfig.class, LowLatencyConfigSerializer.INSTANCE);
        contextual(builder, LowLatencySynchronizationConfig.class, LowLatencySynchronizationConfigSerializer.INSTANCE);
        contextual(builder, SynchronizationConfigEntry.class, SynchronizationConfigEntrySerializer.INSTANCE);
        contextual(builder, VrConfig.class, VrConfigSerializer.INSTANCE);
        contextual(builder, VrViewingWindowConfig.class, VrViewingWindowConfigSerializer.INSTANCE);
        contextual(builder, SourceConfig.class, SourceConfigSerializer.INSTANCE);
        // The module is built once, before the lambda, and captured by it.
        SerializersModule module = builder.build();
        return JsonKt.Json(Json.Default, json -> {
            json.setSerializersModule(module);
            // The flag decides whether values equal to their defaults are written; tests pass true
            // where the expected text holds such values.
            json.setEncodeDefaults(encodeDefaults);
            return Unit.INSTANCE;
        });
    }

    /**
     * The unchecked casts only adapt wildcard types to the builder's generic signature. Generics
     * are erased, so they cannot fail here.
     */
    @SuppressWarnings("unchecked")
    private static void contextual(SerializersModuleBuilder builder, Class<?> type, KSerializer<?> serializer) {
        builder.contextual(JvmClassMappingKt.getKotlinClass((Class<Object>) type), (KSerializer<Object>) serializer);
    }

    @Test
    public void playerConfigLeavesDefaultsOutAndReadsThemBack() {
        Json json = configJson(false);
        // Of the four values only the first is absent from the expected text, so only it equals
        // its default. The false for timeShift is written, so that default differs.
        PlaybackConfig playback = new PlaybackConfig(false, true, false, Arrays.asList("avc"));
        PlayerConfig config = new PlayerConfig("key", new StyleConfig(false), playback);
        String text = json.encodeToString(PlayerConfigSerializer.INSTANCE, config);
        assertEquals("{\"key\":\"key\",\"style\":{\"ux\":false},\"playback\":{\"muted\":true,\"timeShift\":false,\"videoCodecPriority\":[\"avc\"]}}", text);
        assertEquals(config, json.decodeFromString(PlayerConfigSerializer.INSTANCE, text));
        // Decoding "{}" gives a config equal to a freshly constructed one, so every element of the
        // player config is optional.
        assertEquals(new PlayerConfig(), json.decodeFromString(PlayerConfigSerializer.INSTANCE, "{}"));
    }

    @Test
    public void nestedConfigsRoundTrip() {
        Json json = configJson(false);
        // A negative target value and a sync entry list are used to check that both survive a
        // round trip.
        LiveConfig live = new LiveConfig(-60.0, new LowLatencyConfig(3.0),
                Collections.singletonList(new SynchronizationConfigEntry("time.example", LiveSynchronizationMethod.HttpHead)));
        assertEquals(live, json.decodeFromString(LiveConfigSerializer.INSTANCE, json.encodeToString(LiveConfigSerializer.INSTANCE, live)));

        VrConfig vr = new VrConfig(VrContentType.Single, true, 90.0, 0.25, 5.0, new VrViewingWindowConfig(45.0));
        String text = json.encodeToString(VrConfigSerializer.INSTANCE, vr);
        // Of the six arguments, 0.25 and 5.0 are missing from the text, so they match their
        // defaults and are skipped with defaults off.
        assertEquals("{\"contentType\":\"Single\",\"stereo\":true,\"startPosition\":90.0,\"viewingWindow\":{\"maxPitch\":45.0}}", text);
        assertEquals(vr, json.decodeFromString(VrConfigSerializer.INSTANCE, text));

        TweaksConfig tweaks = new TweaksConfig(0.5, 2000, false);
        assertEquals(tweaks, json.decodeFromString(TweaksConfigSerializer.INSTANCE, json.encodeToString(TweaksConfigSerializer.INSTANCE, tweaks)));
    }

    @Test
    public void throughSurrogates() {
        // Defaults are encoded here, so the full shapes appear.
        Json json = configJson(true);
        ViewingDirection direction = new ViewingDirection(1.0, 2.0, 3.0);
        String text = json.encodeToString(ViewingDirectionSerializer.INSTANCE, direction);
        // The three angles are written in pitch, roll, yaw order, matching the constructor
        // arguments 1.0, 2.0 and 3.0.
        assertEquals("{\"pitch\":1.0,\"roll\":2.0,\"yaw\":3.0}", text);
        assertEquals(direction, json.decodeFromString(ViewingDirectionSerializer.INSTANCE, text));

        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("token", "abc");
        WidevineConfig widevine = new WidevineConfig("https://licence.example");
        // Headers are set on the field after construction and must still survive the round trip.
        widevine.headers = headers;
        Map<String, String> metadata = Collections.singletonMap("genre", "drama");
        SourceConfig source = new SourceConfig("https://media.example/a.m3u8", SourceType.Hls, "Title", null, "poster.png", true,
                Collections.emptyList(), null, widevine, new LabelingConfig(), new VrConfig(), Collections.emptyList(),
                Collections.emptyList(), new SourceOptions(10.0, TimelineReferencePoint.End), metadata);
        text = json.encodeToString(SourceConfigSerializer.INSTANCE, source);
        // The url is written under a key named after the source type ("hls") instead of separate
        // url and type elements. The poster flag and the start offset settings merge into one
        // options object, with the `End` reference written as "end".
        assertTrue(text, text.startsWith("{\"hls\":\"https://media.example/a.m3u8\",\"options\":{\"persistentPoster\":true,\"startOffset\":10.0,\"startOffsetTimelineReference\":\"end\"},\"title\":\"Title\""));
        // Reading back recovers the source type from the url's key.
        SourceConfig back = (SourceConfig) json.decodeFromString(SourceConfigSerializer.INSTANCE, text);
        assertEquals(SourceType.Hls, back.type);
        assertEquals(source.url, back.url);
        assertEquals("poster.png", back.posterSource);
        assertTrue(back.isPosterPersistent);
        assertEquals(TimelineReferencePoint.End, back.options.startOffsetTimelineReference);
        assertEquals(metadata, back.metadata);
        // The DRM config reads back with the Widevine licence url and the header map intact.
        assertEquals("https://licence.example", back.drmConfig.licenseUrl);
        assertEquals(headers, back.drmConfig.headers);

        ClearKeyConfig clearKey = new ClearKeyConfig(new ClearKeyConfigEntry("k1", null));
        // The DRM serializer is given the base type but returns a `ClearKeyConfig`, so the cast
        // only holds because the serializer picks the subtype.
        ClearKeyConfig clearKeyBack = (ClearKeyConfig) json.decodeFromString(DrmConfigSerializer.INSTANCE, json.encodeToString(DrmConfigSerializer.INSTANCE, clearKey));
        assertEquals("k1", clearKeyBack.entries[0].key);
        assertNull(clearKeyBack.entries[0].kid);

        Map<String, String> custom = new LinkedHashMap<>();
        custom.put("theme", "dark");
        RemoteControlConfig remote = new RemoteControlConfig("https://style.example/r.css", custom);
        // The custom map is flattened into top-level keys next to receiverStylesheetUrl instead of
        // being nested.
        assertEquals("{\"receiverStylesheetUrl\":\"https://style.example/r.css\",\"theme\":\"dark\"}",
                json.encodeToString(RemoteControlConfigSerializer.INSTANCE, remote));
    }

    @Test
    public void offlineSourceAndContentRoundTrip() {
        // The player's JSON encodes defaults; only then are the download's paths written.
        Json json = configJson(true);
        OfflineSourceConfig offline = new OfflineSourceConfig("https://media.example/a.mpd", SourceType.Dash, new byte[] {1, 2},
                new File("/data/a"), new File("/data/a/state"), true, null);
        // The byte array is written as a JSON number list, so {1, 2} becomes [1,2].
        String text = json.encodeToString(OfflineSourceConfigSerializer.INSTANCE, offline);
        assertTrue(text, text.startsWith("{\"dash\":\"https://media.example/a.mpd\",\"title\":null,"));
        // The two File arguments come out in order as cache_dir and state_file, using snake_case
        // keys unlike the rest of the source.
        assertTrue(text, text.endsWith(",\"drm_key\":[1,2],\"restrict_to_offline\":true,\"cache_dir\":\"/data/a\",\"state_file\":\"/data/a/state\"}"));
        OfflineSourceConfig back = (OfflineSourceConfig) json.decodeFromString(OfflineSourceConfigSerializer.INSTANCE, text);
        assertEquals(offline.url, back.url);
        assertEquals(SourceType.Dash, back.type);
        assertArrayEquals(offline.drmCertificate, back.drmCertificate);
        assertEquals(offline.sourceFile, back.sourceFile);
        assertEquals(offline.subtitleFile, back.subtitleFile);
        assertTrue(back.isLive);

        // The source config is nested as the first element, and the content id and root folder
        // follow as plain strings.
        OfflineContent content = OfflineContent.Companion.create(new SourceConfig("https://media.example/b.m3u8", SourceType.Hls), "/data", "b", null);
        text = json.encodeToString(OfflineContentSerializer.INSTANCE, content);
        assertTrue(text, text.startsWith("{\"a\":{\"hls\":\"https://media.example/b.m3u8\",") && text.endsWith("},\"b\":\"b\",\"c\":\"/data\"}"));
        OfflineContent contentBack = (OfflineContent) json.decodeFromString(OfflineContentSerializer.INSTANCE, text);
        assertEquals("b", contentBack.contentId);
        assertEquals("/data", contentBack.rootFolder);
        assertEquals(SourceType.Hls, contentBack.sourceConfig.type);
    }

    @Test
    public void missingRequiredAndUnknownElementsFail() {
        // Plain default Json, with no contextual module, is enough here because every input fails
        // before any nested config is read.
        Json json = Json.Default;
        // The yaw element is missing.
        assertThrows(MissingFieldException.class, () -> json.decodeFromString(ViewingDirectionSerializer.INSTANCE, "{\"pitch\":1.0,\"roll\":2.0}"));
        assertThrows(MissingFieldException.class, () -> json.decodeFromString(SynchronizationConfigEntrySerializer.INSTANCE, "{\"source\":\"time.example\"}"));
        assertThrows(MissingFieldException.class, () -> json.decodeFromString(LowLatencySynchronizationConfigSerializer.INSTANCE, "{\"seekThreshold\":2.0}"));
        // A source without its required title and thumbnail track elements.
        assertThrows(MissingFieldException.class, () -> json.decodeFromString(SourceConfigSerializer.INSTANCE, "{\"dash\":\"https://media.example/a.mpd\"}"));
        // Without any url there is no source type to map to.
        assertThrows(NullPointerException.class, () -> json.decodeFromString(SourceConfigSerializer.INSTANCE, "{\"title\":null,\"thumbnailTrack\":null}"));
        // An offline source also needs its DRM key and offline flag, and offline content all three elements.
        assertThrows(MissingFieldException.class, () -> json.decodeFromString(OfflineSourceConfigSerializer.INSTANCE, "{\"dash\":\"a.mpd\",\"title\":null,\"thumbnailTrack\":null}"));
        // The nested source config element is missing while the two strings are present.
        assertThrows(MissingFieldException.class, () -> json.decodeFromString(OfflineContentSerializer.INSTANCE, "{\"b\":\"b\",\"c\":\"/data\"}"));

        // A stub decoder returns 42 for every element index, a number outside every descriptor
        // here. Since `AbstractDecoder.beginStructure` returns the decoder itself, each serializer
        // reads that index and takes its unknown-element path.
        AbstractDecoder unknownIndex = new AbstractDecoder() {
            @Override
            public SerializersModule getSerializersModule() {
                // An empty module is enough because the serializers fail before any contextual
                // lookup.
                return SerializersModuleKt.getEmptySerializersModule();
            }

            @Override
            public int decodeElementIndex(SerialDescriptor descriptor) {
                return 42;
            }
        };
        assertThrows(UnknownFieldException.class, () -> PlaybackConfigSerializer.INSTANCE.deserialize(unknownIndex));
        assertThrows(UnknownFieldException.class, () -> StyleConfigSerializer.INSTANCE.deserialize(unknownIndex));
    }
}
