/*
 * Reads and writes a source-config surrogate as a structure of 16 named elements, and decoding
 * builds a DefaultSourceSurrogate from them. The static block fixes the element order once. That
 * order is the index shared by the descriptor, the decode switch, childSerializers() and the
 * encode calls, so all four must change together. Decoding loops over whatever keys arrive,
 * records each one in a bitmask, and hands the mask plus the values to the surrogate's
 * constructor. Encoding always writes the two required elements, and writes most others only when
 * they differ from their defaults or the format asks for defaults.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.vr.VrConfig;

import kotlin.collections.EmptyList;
import app.surrogate.DefaultSourceSurrogate;
import app.surrogate.SourceOptionsContainer;
import app.surrogate.SourceSurrogateBase;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Holds no per-call state; callers go through INSTANCE because the constructor is private.
 */
public final class SourceConfigSurrogateSerializer implements GeneratedSerializer {
    /**
     * The single instance, created in the static block before the descriptor that refers to it.
     */
    public static final SourceConfigSurrogateSerializer INSTANCE;
    /**
     * The shared descriptor of the 16 elements, built once in the static block and returned by
     * getDescriptor().
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SourceConfigSurrogateSerializer sourceConfigSerializer = new SourceConfigSurrogateSerializer();
        INSTANCE = sourceConfigSerializer;
        // The descriptor is given this serializer so it can ask it for the child serializer behind
        // each element. The declared count of 16 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor elementDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.SourceConfigSurrogate", sourceConfigSerializer, 16);
        // The second argument marks an element optional. An element's index is the position of its
        // call, so dash is 0 and metadata is 15.
        elementDescriptor.addElement("dash", true);
        elementDescriptor.addElement("hls", true);
        elementDescriptor.addElement("smooth", true);
        elementDescriptor.addElement("progressive", true);
        elementDescriptor.addElement("options", true);
        // title is not optional, so the descriptor requires it on input; serialize writes it
        // unconditionally, null included.
        elementDescriptor.addElement("title", false);
        elementDescriptor.addElement("description", true);
        elementDescriptor.addElement("poster", true);
        elementDescriptor.addElement("isPersistentPoster", true);
        elementDescriptor.addElement("subtitleTracks", true);
        // thumbnailTrack is the other required element, and like title it is written even when
        // null.
        elementDescriptor.addElement("thumbnailTrack", false);
        elementDescriptor.addElement("drm", true);
        elementDescriptor.addElement("vr", true);
        elementDescriptor.addElement("videoCodecPriority", true);
        elementDescriptor.addElement("audioCodecPriority", true);
        elementDescriptor.addElement("metadata", true);
        descriptor = elementDescriptor;
    }

    private SourceConfigSurrogateSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(elementDescriptor);
        // The surrogate's own serializer table supplies the serializers for indices 9, 10 and 12
        // to 15, the same ones childSerializers() reports.
        KSerializer[] childSerializers = DefaultSourceSurrogate.childSerializers;
        structure.decodeSequentially();
        String dash = null;
        List subtitleTracks = null;
        VrConfig vrConfig = null;
        DrmConfig drmConfig = null;
        ThumbnailTrack thumbnailTrack = null;
        List videoCodecPriority = null;
        List audioCodecPriority = null;
        Map metadata = null;
        String hls = null;
        SourceOptionsContainer sourceOptionsContainer = null;
        String smooth = null;
        String progressive = null;
        String title = null;
        String description = null;
        String poster = null;
        // Bit i is set once element i has been read. For input with only title and drm, mask ends
        // as 32 | 2048 = 2080. Fields that never appear stay null or false in these locals.
        int mask = 0;
        boolean isPersistentPoster = false;
        boolean reading = true;
        while (true) {
            // previousMask snapshots mask at the top of each pass so that each case ORs its bit
            // onto it; when reading stops, it holds the final mask.
            int previousMask = mask;
            if (!reading) {
                structure.endStructure(elementDescriptor);
                // The constructor receives the mask first, then the 16 values in element order; an
                // element never seen arrives as null or false with its bit clear.
                return new DefaultSourceSurrogate(previousMask, dash, hls, smooth, progressive, sourceOptionsContainer, title, description, poster, isPersistentPoster, subtitleTracks, thumbnailTrack, drmConfig, vrConfig, videoCodecPriority, audioCodecPriority, metadata);
            }
            // Keys come in input order, not index order, and a repeated key is simply decoded
            // again into the same local.
            int index = structure.decodeElementIndex(elementDescriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE: the input has no more elements, so the next
                // pass ends the structure and returns.
                case -1:
                    mask = previousMask;
                    reading = false;
                    break;
                case 0:
                    // The current value is passed as the previous one, and an explicit null in the
                    // input yields null here.
                    dash = (String) structure.decodeNullableSerializableElement(elementDescriptor, 0, StringSerializer.INSTANCE, dash);
                    mask = previousMask | 1;
                    break;
                case 1:
                    hls = (String) structure.decodeNullableSerializableElement(elementDescriptor, 1, StringSerializer.INSTANCE, hls);
                    mask = previousMask | 2;
                    break;
                case 2:
                    smooth = (String) structure.decodeNullableSerializableElement(elementDescriptor, 2, StringSerializer.INSTANCE, smooth);
                    mask = previousMask | 4;
                    break;
                case 3:
                    progressive = (String) structure.decodeNullableSerializableElement(elementDescriptor, 3, StringSerializer.INSTANCE, progressive);
                    mask = previousMask | 8;
                    break;
                case 4:
                    // options is decoded without a nullable wrapper, matching serializers[4],
                    // which is not nullable.
                    sourceOptionsContainer = (SourceOptionsContainer) structure.decodeSerializableElement(elementDescriptor, 4, SourceOptionsContainerSerializer.INSTANCE, sourceOptionsContainer);
                    mask = previousMask | 16;
                    break;
                case 5:
                    title = (String) structure.decodeNullableSerializableElement(elementDescriptor, 5, StringSerializer.INSTANCE, title);
                    mask = previousMask | 32;
                    break;
                case 6:
                    description = (String) structure.decodeNullableSerializableElement(elementDescriptor, 6, StringSerializer.INSTANCE, description);
                    mask = previousMask | 64;
                    break;
                case 7:
                    poster = (String) structure.decodeNullableSerializableElement(elementDescriptor, 7, StringSerializer.INSTANCE, poster);
                    mask = previousMask | 128;
                    break;
                case 8:
                    // A primitive boolean read with no nullable form, matching serializers[8].
                    isPersistentPoster = structure.decodeBooleanElement(elementDescriptor, 8);
                    mask = previousMask | 256;
                    break;
                case 9:
                    subtitleTracks = (List) structure.decodeSerializableElement(elementDescriptor, 9, childSerializers[9], subtitleTracks);
                    mask = previousMask | 512;
                    break;
                case 10:
                    // thumbnailTrack goes through a nullable decode although the element is
                    // required, so an explicit null is accepted.
                    thumbnailTrack = (ThumbnailTrack) structure.decodeNullableSerializableElement(elementDescriptor, 10, childSerializers[10], thumbnailTrack);
                    mask = previousMask | 1024;
                    break;
                case 11:
                    drmConfig = (DrmConfig) structure.decodeNullableSerializableElement(elementDescriptor, 11, DrmConfigSerializer.INSTANCE, drmConfig);
                    mask = previousMask | 2048;
                    break;
                case 12:
                    vrConfig = (VrConfig) structure.decodeSerializableElement(elementDescriptor, 12, childSerializers[12], vrConfig);
                    mask = previousMask | 4096;
                    break;
                case 13:
                    videoCodecPriority = (List) structure.decodeSerializableElement(elementDescriptor, 13, childSerializers[13], videoCodecPriority);
                    mask = previousMask | 8192;
                    break;
                case 14:
                    audioCodecPriority = (List) structure.decodeSerializableElement(elementDescriptor, 14, childSerializers[14], audioCodecPriority);
                    mask = previousMask | 16384;
                    break;
                case 15:
                    metadata = (Map) structure.decodeNullableSerializableElement(elementDescriptor, 15, childSerializers[15], metadata);
                    mask = previousMask | 32768;
                    break;
                default:
                    // Any other index fails the read rather than being ignored.
                    throw new UnknownFieldException(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = DefaultSourceSurrogate.childSerializers;
        KSerializer[] serializers = new KSerializer[16];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Elements 0 to 3 and 5 to 7 are nullable strings.
        serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[4] = SourceOptionsContainerSerializer.INSTANCE;
        serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[8] = BooleanSerializer.INSTANCE;
        // Indices 9, 12, 13 and 14 are taken from the surrogate's table unchanged, while 10 and 15
        // get a nullable wrapper on top of it.
        serializers[9] = childSerializers[9];
        serializers[10] = BuiltinSerializersKt.getNullable(childSerializers[10]);
        serializers[11] = BuiltinSerializersKt.getNullable(DrmConfigSerializer.INSTANCE);
        serializers[12] = childSerializers[12];
        serializers[13] = childSerializers[13];
        serializers[14] = childSerializers[14];
        serializers[15] = BuiltinSerializersKt.getNullable(childSerializers[15]);
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the null checks, so a null value passes it and is then rejected by
        // the check on value.
        DefaultSourceSurrogate sourceConfigSurrogate = (DefaultSourceSurrogate) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(sourceConfigSurrogate, "value");
        PluginGeneratedSerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(elementDescriptor);
        // The element writes in this method start at index 5; writeSelf runs first on the same
        // open structure and descriptor.
        SourceSurrogateBase.writeSelf(sourceConfigSurrogate, structure, elementDescriptor);
        // title is written even when null, because the descriptor marks it required.
        structure.encodeNullableSerializableElement(elementDescriptor, 5, StringSerializer.INSTANCE, sourceConfigSurrogate.title);
        // Each optional element is written when the format asks for defaults or the value differs
        // from its default; otherwise a null description is left out.
        if (structure.shouldEncodeElementDefault(elementDescriptor, 6) || sourceConfigSurrogate.description != null) {
            structure.encodeNullableSerializableElement(elementDescriptor, 6, StringSerializer.INSTANCE, sourceConfigSurrogate.description);
        }
        // Element 7, named poster, is written from thumbnailUrl.
        if (structure.shouldEncodeElementDefault(elementDescriptor, 7) || sourceConfigSurrogate.thumbnailUrl != null) {
            structure.encodeNullableSerializableElement(elementDescriptor, 7, StringSerializer.INSTANCE, sourceConfigSurrogate.thumbnailUrl);
        }
        // Element 8 is written from autoplay; false counts as its default and is skipped unless
        // defaults are requested.
        if (structure.shouldEncodeElementDefault(elementDescriptor, 8) || sourceConfigSurrogate.autoplay) {
            structure.encodeBooleanElement(elementDescriptor, 8, sourceConfigSurrogate.autoplay);
        }
        // The check calls equals against the empty-list singleton, so any empty list, not only
        // that instance, counts as the default and is skipped.
        if (structure.shouldEncodeElementDefault(elementDescriptor, 9) || !Intrinsics.areEqual(sourceConfigSurrogate.subtitleTracks, EmptyList.INSTANCE)) {
            structure.encodeSerializableElement(elementDescriptor, 9, DefaultSourceSurrogate.childSerializers[9], sourceConfigSurrogate.subtitleTracks);
        }
        // thumbnailTrack is required, so it is always written, null included.
        structure.encodeNullableSerializableElement(elementDescriptor, 10, DefaultSourceSurrogate.childSerializers[10], sourceConfigSurrogate.thumbnailTrack);
        if (structure.shouldEncodeElementDefault(elementDescriptor, 11) || sourceConfigSurrogate.drm != null) {
            structure.encodeNullableSerializableElement(elementDescriptor, 11, DrmConfigSerializer.INSTANCE, sourceConfigSurrogate.drm);
        }
        // The VR config is written only when it differs from the default one
        if (!Intrinsics.areEqual(sourceConfigSurrogate.vrConfig, new VrConfig())) {
            // Unlike the other optional elements, this one ignores shouldEncodeElementDefault, so
            // a default VrConfig is left out even when the format asks for defaults.
            structure.encodeSerializableElement(elementDescriptor, 12, DefaultSourceSurrogate.childSerializers[12], sourceConfigSurrogate.vrConfig);
        }
        if (structure.shouldEncodeElementDefault(elementDescriptor, 13) || !Intrinsics.areEqual(sourceConfigSurrogate.videoCodecPriority, EmptyList.INSTANCE)) {
            structure.encodeSerializableElement(elementDescriptor, 13, DefaultSourceSurrogate.childSerializers[13], sourceConfigSurrogate.videoCodecPriority);
        }
        if (structure.shouldEncodeElementDefault(elementDescriptor, 14) || !Intrinsics.areEqual(sourceConfigSurrogate.audioCodecPriority, EmptyList.INSTANCE)) {
            structure.encodeSerializableElement(elementDescriptor, 14, DefaultSourceSurrogate.childSerializers[14], sourceConfigSurrogate.audioCodecPriority);
        }
        // metadata, like description and drm, is left out only when it is null.
        if (structure.shouldEncodeElementDefault(elementDescriptor, 15) || sourceConfigSurrogate.metadata != null) {
            structure.encodeNullableSerializableElement(elementDescriptor, 15, DefaultSourceSurrogate.childSerializers[15], sourceConfigSurrogate.metadata);
        }
        // Closes the structure opened above, so every element write must come before it.
        structure.endStructure(elementDescriptor);
    }

    /**
     * The surrogate has no type parameters, so the interface's default applies.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }
}
