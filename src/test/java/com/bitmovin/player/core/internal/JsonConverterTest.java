/*
 * Exercises JsonConverter's shared Json. Events and Metadata entries, encoded through the
 * serializer the module resolves for their declared base type, carry a jvmType discriminator.
 * Registered configs round-trip, and unregistered subtypes and unknown type names throw. A
 * separately built offline Json keeps an OfflineSourceConfig behind a SourceConfig serializer. A
 * last test builds a PlayerComponent and calls ExoPlayerWrapper's surface and seek setters,
 * checking the engine right after each call.
 */
package com.bitmovin.player.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.Surface;
import android.graphics.SurfaceTexture;

import com.bitmovin.media3.exoplayer.SeekParameters;
import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.api.metadata.id3.TextInformationFrame;
import com.bitmovin.player.core.di.PlayerComponent;
import com.bitmovin.player.core.di2.PlayerModuleA;
import com.bitmovin.player.core.di2.PlayerModuleB;
import com.bitmovin.player.core.di2.PlayerModuleE;
import com.bitmovin.player.core.exoplayer.ExoPlayerConfig;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.h.LicenseKeyHolder;

import app.serialization2.SerializerLambda;

import java.io.File;
import java.util.Collections;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's Json, and the player actions that ExoPlayerWrapper defers to its app thread. */
@RunWith(RobolectricTestRunner.class)
public class JsonConverterTest {
    private final Json json = JsonConverter.getJson();

    /** The serializer encodeToString<T> picks for the declared type T. */
    private KSerializer<Object> serializerFor(Class<?> declared) {
        // The lookup goes through json's serializers module, so polymorphic registrations for the
        // declared class apply; the unchecked cast lets one serializer take any instance for both
        // encode and decode.
        return (KSerializer<Object>) SerializersKt.serializer(json.getSerializersModule(), declared);
    }

    @Test
    public void eventDeclaredAsEventIsWrittenWithItsTypeAndReadBack() {
        String text = json.encodeToString(serializerFor(Event.class), new PlayerEvent.Paused(3.5));
        // The discriminator holds the nested class name with a dot, not the binary name with a
        // dollar sign.
        assertTrue(text, text.startsWith("{\"jvmType\":\"com.bitmovin.player.api.event.PlayerEvent.Paused\""));
        PlayerEvent.Paused back = (PlayerEvent.Paused) json.decodeFromString(serializerFor(Event.class), text);
        // Zero delta: the time must come back exactly as 3.5.
        assertEquals(3.5, back.time, 0.0);
    }

    @Test
    public void configAndMetadataEntryGoThroughTheirRegisteredSerializers() {
        PlaybackConfig config = new PlaybackConfig(true, true);
        // Encodes and decodes, then compares two distinct objects with equals.
        assertEquals(config, json.decodeFromString(serializerFor(PlaybackConfig.class), json.encodeToString(serializerFor(PlaybackConfig.class), config)));

        TextInformationFrame frame = new TextInformationFrame("a description", "a title", "TIT2", "TIT2");
        // Metadata entries are written only; their serializers do not read them back.
        String text = json.encodeToString(serializerFor(Metadata.Entry.class), frame);
        assertTrue(text, text.startsWith("{\"jvmType\":\"") && text.contains("\"a title\""));
    }

    @Test
    public void unregisteredEventAndUnknownTypeAreRefused() {
        Event unregistered = new Event() { };
        // An anonymous Event subclass has no registration, so encoding throws; decoding a jvmType
        // under which no subclass is registered throws as well.
        assertThrows(SerializationException.class, () -> json.encodeToString(serializerFor(Event.class), unregistered));
        assertThrows(SerializationException.class, () -> json.decodeFromString(serializerFor(Event.class), "{\"jvmType\":\"Unknown\"}"));
    }

    @Test
    public void offlineSetupKeepsTheOfflineSubtypeOfASourceConfig() {
        // A separate Json copied from Json.Default and configured by SerializerLambda.VARIANT_14
        // rather than by JsonConverter.
        Json offline = JsonKt.Json(Json.Default, (Function1) SerializerLambda.VARIANT_14);
        // Declaring the base SourceConfig makes the output start with jvmType, so decoding must
        // resolve the OfflineSourceConfig subtype from that field.
        PolymorphicSerializer<SourceConfig> sourceConfig = new PolymorphicSerializer<>(JvmClassMappingKt.getKotlinClass(SourceConfig.class));
        OfflineSourceConfig config = new OfflineSourceConfig("https://media.example/a.mpd", SourceType.Dash, new byte[] {1},
                new File("/data/a"), new File("/data/a/state"), false, null);
        String text = offline.encodeToString(sourceConfig, config);
        // The cache directory is written under the key cache_dir.
        assertTrue(text, text.startsWith("{\"jvmType\":\"") && text.contains("\"cache_dir\":\"/data/a\""));
        OfflineSourceConfig back = (OfflineSourceConfig) offline.decodeFromString(sourceConfig, text);
        assertEquals(config.sourceFile, back.sourceFile);
    }

    @Test
    public void wrapperRunsItsDeferredSurfaceAndSeekActionsOnThePlayer() {
        // Builds a full component with an empty licence key; only the ExoPlayer wrapper is used
        // here.
        PlayerComponent component = new PlayerComponent(new PlayerModuleA(), new PlayerModuleB(), new PlayerModuleE(),
                RuntimeEnvironment.getApplication(), new PlayerConfig(), new LicenseKeyHolder(""),
                new ExoPlayerConfig(true, Collections.emptyList(), false, true, true));
        ExoPlayerWrapper wrapper = (ExoPlayerWrapper) component.exoPlayerProvider.get();
        Surface surface = new Surface(new SurfaceTexture(0));
        wrapper.setVideoSurface(surface);
        // No looper idling sits between the setter and the check, so the surface must already be
        // on the engine when setVideoSurface returns.
        assertSame(surface, wrapper.exoPlayer.surface);
        assertEquals(-1, wrapper.exoPlayer.surfaceWidth);
        // A null seek parameter falls back to the default one.
        wrapper.setSeekParameters(null);
        assertSame(SeekParameters.DEFAULT, wrapper.exoPlayer.seekParameters);
    }
}
