/*
 * Checks that the event serializers turn player and source events into JSON and read them back,
 * comparing exact JSON strings, so both element names and element order are fixed. Events with
 * only primitive elements go through the shared default Json. Events that hold qualities or a
 * source need a Json whose serializers module registers contextual serializers for those types,
 * and each such test builds that Json itself. The last test covers decoding failures: a required
 * element that is missing, and an element index that a hand-built decoder reports outside the
 * descriptor.
 */
package com.bitmovin.player.core.serializers2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.v0.AdSkippedSerializer;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuilder;
import kotlinx.serialization.modules.SerializersModuleKt;

import org.junit.Test;

/** Player and source events to JSON and back through their serializers. */
public class EventSerializersTest {

    /**
     * Json.Default registers no contextual serializers, so only events whose elements need no
     * contextual lookup are encoded with it.
     */
    private static final Json JSON = Json.Default;

    /** A Json that knows the qualities' own serializers, as the events look them up contextually. */
    private static Json withQualities() {
        SerializersModuleBuilder builder = new SerializersModuleBuilder();
        // contextual takes a Kotlin class, so each Java class is converted with getKotlinClass
        // before it is registered.
        builder.contextual(JvmClassMappingKt.getKotlinClass(VideoQuality.class), VideoQualitySerializer.INSTANCE);
        builder.contextual(JvmClassMappingKt.getKotlinClass(AudioQuality.class), AudioQualitySerializer.INSTANCE);
        SerializersModule module = builder.build();
        // JsonKt.Json starts from the default configuration and applies the lambda to it. The
        // lambda returns Unit.INSTANCE because a Kotlin function type called from Java must return
        // Unit.
        return JsonKt.Json(Json.Default, json -> {
            json.setSerializersModule(module);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void plainEventsRoundTripUnderTheirElementNames() {
        // A Paused event with time 1.5 encodes to the single element "time".
        String paused = JSON.encodeToString(PausedSerializer.INSTANCE, new PlayerEvent.Paused(1.5));
        assertEquals("{\"time\":1.5}", paused);
        // A delta of 0.0 demands exact equality. This holds because 1.5 is exactly representable
        // as a double, so the text "1.5" decodes to the same value.
        assertEquals(1.5, ((PlayerEvent.Paused) JSON.decodeFromString(PausedSerializer.INSTANCE, paused)).time, 0.0);

        // Built with elapsedTime first, written droppedFrames first: each value comes back in its place.
        String dropped = JSON.encodeToString(DroppedVideoFramesSerializer.INSTANCE, new PlayerEvent.DroppedVideoFrames(2.5, 3));
        // The descriptor's element order decides the key order, not the constructor's argument
        // order. Decoding then matches each value by its key.
        assertEquals("{\"droppedFrames\":3,\"elapsedTime\":2.5}", dropped);
        PlayerEvent.DroppedVideoFrames back = (PlayerEvent.DroppedVideoFrames) JSON.decodeFromString(DroppedVideoFramesSerializer.INSTANCE, dropped);
        assertEquals(3, back.droppedFrames);
        assertEquals(2.5, back.elapsedTime, 0.0);

        // The warning code is written as its number.
        String warning = JSON.encodeToString(PlayerWarningEventSerializer.INSTANCE, new PlayerEvent.Warning(PlayerWarningCode.General, "m"));
        // The expected string is built from PlayerWarningCode.General.value, so the test holds
        // whatever number that enum entry carries.
        assertEquals("{\"code\":" + PlayerWarningCode.General.value + ",\"message\":\"m\"}", warning);
    }

    @Test
    public void absentAdIsLeftOutAndReadBackAsNull() {
        // With a null ad the element is left out completely, so the object is empty.
        assertEquals("{}", JSON.encodeToString(AdSkippedSerializer.INSTANCE, new PlayerEvent.AdSkipped(null)));
        // Reading "{}" yields a null ad, so the ad element is optional with null as its default,
        // unlike Paused's time.
        assertNull(JSON.decodeFromString(AdSkippedSerializer.INSTANCE, "{}").ad);
    }

    @Test
    public void qualitiesAreWrittenThroughTheirOwnSerializer() {
        Json json = withQualities();
        // The hd quality passes null as its fourth argument, so the round trip also covers a
        // nullable element.
        VideoQuality sd = new VideoQuality("sd", "480p", 800000, "avc1", 25f, 854, 480);
        VideoQuality hd = new VideoQuality("hd", "720p", 2500000, null, 25f, 1280, 720);
        String changed = json.encodeToString(VideoQualityChangedSerializer.INSTANCE, new SourceEvent.VideoQualityChanged(sd, hd));
        // The expected text embeds the quality serializer's own output. The test therefore fixes
        // only the event's two keys and their order, not the inner format of a quality.
        assertEquals("{\"sourceQuality\":" + json.encodeToString(VideoQualitySerializer.INSTANCE, sd)
                + ",\"targetQuality\":" + json.encodeToString(VideoQualitySerializer.INSTANCE, hd) + "}", changed);
        SourceEvent.VideoQualityChanged back = json.decodeFromString(VideoQualityChangedSerializer.INSTANCE, changed);
        // Comparing the decoded qualities relies on VideoQuality's equals.
        assertEquals(sd, back.sourceQuality);
        assertEquals(hd, back.targetQuality);

        AudioQuality low = new AudioQuality("a1", "64kbps", 64000, "mp4a");
        // The second audio quality has null label and codec, so each list mixes filled and null
        // elements.
        AudioQuality high = new AudioQuality("a2", null, 128000, null);
        String qualities = json.encodeToString(AudioQualitiesChangedSerializer.INSTANCE,
                new SourceEvent.AudioQualitiesChanged(Arrays.asList(low), Arrays.asList(low, high)));
        assertEquals("{\"oldAudioQualities\":[" + json.encodeToString(AudioQualitySerializer.INSTANCE, low) + "],\"newAudioQualities\":["
                + json.encodeToString(AudioQualitySerializer.INSTANCE, low) + "," + json.encodeToString(AudioQualitySerializer.INSTANCE, high) + "]}", qualities);
        // Only the new list is checked after decoding. Arrays.asList compares equal to any List
        // with the same elements in the same order.
        assertEquals(Arrays.asList(low, high), json.decodeFromString(AudioQualitiesChangedSerializer.INSTANCE, qualities).newAudioQualities);
    }

    @Test
    public void removedSourceIsLookedUpContextuallyAndComesBackWithItsIndex() {
        // The source's id "s1" is the value the contextual serializer writes and looks up.
        InternalSource source = new InternalSource("s1", new SourceConfig("a.mpd", SourceType.Dash));
        // The app's module resolves a source by its id.
        KSerializer<Source> byId = new KSerializer<Source>() {
            // A primitive STRING descriptor makes Json write the source as a bare string such as
            // "s1" instead of an object.
            public SerialDescriptor getDescriptor() {
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("Source", PrimitiveKind.STRING.INSTANCE);
            }

            public void serialize(Encoder encoder, Source value) {
                // The cast assumes every Source passed in is an InternalSource, which holds for
                // this test's only source.
                encoder.encodeString(((InternalSource) value).getId());
            }

            public Source deserialize(Decoder decoder) {
                // Returns this exact instance when the id matches and null otherwise. The later
                // assertSame therefore checks identity, not equality.
                return decoder.decodeString().equals(source.getId()) ? source : null;
            }
        };
        SerializersModuleBuilder builder = new SerializersModuleBuilder();
        // Source is registered contextually, which is how SourceRemovedSerializer looks up the
        // serializer for its source element.
        builder.contextual(JvmClassMappingKt.getKotlinClass(Source.class), byId);
        Json json = JsonKt.Json(Json.Default, b -> {
            b.setSerializersModule(builder.build());
            return Unit.INSTANCE;
        });
        String removed = json.encodeToString(SourceRemovedSerializer.INSTANCE, new PlayerEvent.SourceRemoved(source, 2));
        // The source element carries the contextual serializer's string, while index stays a plain
        // number.
        assertEquals("{\"source\":\"s1\",\"index\":2}", removed);
        PlayerEvent.SourceRemoved back = json.decodeFromString(SourceRemovedSerializer.INSTANCE, removed);
        assertSame(source, back.source);
        assertEquals(2, back.index);
    }

    @Test
    public void missingRequiredElementAndUnknownIndexAreRejected() {
        // Paused's time has no default, so an empty object fails to decode.
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(PausedSerializer.INSTANCE, "{}"));
        // DroppedVideoFrames with only droppedFrames fails because elapsedTime is required as
        // well.
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(DroppedVideoFramesSerializer.INSTANCE, "{\"droppedFrames\":1}"));
        // A decoder that reports an element index the descriptor does not have.
        AbstractDecoder unknownIndex = new AbstractDecoder() {
            @Override
            public SerializersModule getSerializersModule() {
                // AbstractDecoder requires a serializers module. An empty one is enough because
                // Paused needs no contextual lookups.
                return SerializersModuleKt.getEmptySerializersModule();
            }

            @Override
            public int decodeElementIndex(SerialDescriptor descriptor) {
                // Always returns 7, never DECODE_DONE. Paused has a single element at index 0, so
                // the very first read already reports an index outside the descriptor.
                return 7;
            }
        };
        // deserialize is called directly, bypassing Json, so the failure comes from the
        // serializer's own handling of an index it does not know.
        assertThrows(UnknownFieldException.class, () -> PausedSerializer.INSTANCE.deserialize(unknownIndex));
    }
}
