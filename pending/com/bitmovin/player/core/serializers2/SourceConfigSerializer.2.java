package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.vr.VrConfig;
import com.facebook.react.uimanager.d0_2;
import com.google.android.gms.internal.pal.m8_2;

import collections.EmptyItemList;
import descriptors.Descriptor;
import encoding.Decoder;
import encoding.Encoder;
import encoding.StructureDecoder;
import encoding.StructureEncoder;
import generated.BooleanValueSerializer;
import generated.ElementDescriptor;
import generated.GeneratedSerializer;
import generated.StringValueSerializer;
import runtime.KotlinChecks;
import serialization.Serializer;
import surrogate.SourceConfigSurrogate;
import app.surrogate.SourceOptionsContainer;
import app.surrogate.SourceSurrogateBase;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

/**
 * Maps SourceConfigSurrogate to and from a structure of 16 elements. The order of the elements
 * below fixes each one's index. That index is reused as the mask bit in deserialize, the slot in
 * childSerializers and the index passed when encoding.
 */
public final class SourceConfigSerializer implements GeneratedSerializer {
    public static final SourceConfigSerializer INSTANCE;
    public static final ElementDescriptor descriptor;

    static {
        SourceConfigSerializer sourceConfigSerializer = new SourceConfigSerializer();
        INSTANCE = sourceConfigSerializer;
        // The name is the serial name of this structure. The count of 16 must equal the number of
        // addElement calls that follow.
        ElementDescriptor elementDescriptor = new ElementDescriptor("com.bitmovin.player.json.serializers.SourceConfigSurrogate", sourceConfigSerializer, 16);
        // Reordering or inserting an element shifts every later index, so deserialize,
        // childSerializers and serialize must all change with it.
        elementDescriptor.addElement("dash", true);
        elementDescriptor.addElement("hls", true);
        elementDescriptor.addElement("smooth", true);
        elementDescriptor.addElement("progressive", true);
        elementDescriptor.addElement("options", true);
        elementDescriptor.addElement("title", false);
        elementDescriptor.addElement("description", true);
        elementDescriptor.addElement("poster", true);
        elementDescriptor.addElement("isPersistentPoster", true);
        elementDescriptor.addElement("subtitleTracks", true);
        elementDescriptor.addElement("thumbnailTrack", false);
        elementDescriptor.addElement("drm", true);
        elementDescriptor.addElement("vr", true);
        elementDescriptor.addElement("videoCodecPriority", true);
        elementDescriptor.addElement("audioCodecPriority", true);
        elementDescriptor.addElement("metadata", true);
        descriptor = elementDescriptor;
    }

    private SourceConfigSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KotlinChecks.checkParameterNotNull(decoder, "decoder");
        ElementDescriptor elementDescriptor = descriptor;
        StructureDecoder structure = decoder.beginStructure(elementDescriptor);
        // The list, track, VR and map serializers come from the surrogate's own table, so this
        // method and childSerializers use the same instances.
        Serializer[] childSerializers = SourceConfigSurrogate.childSerializers;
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
        // Bit i is set once element i has been read, so poster (7) sets 128 and metadata (15) sets
        // 32768. An input holding only title and drm ends with mask 32 | 2048 = 2080.
        int mask = 0;
        boolean isPersistentPoster = false;
        boolean reading = true;
        while (true) {
            int previousMask = mask;
            if (!reading) {
                structure.endStructure(elementDescriptor);
                // The mask is passed to the surrogate with every value, so it can tell which
                // elements appeared in the input.
                return new SourceConfigSurrogate(previousMask, dash, hls, smooth, progressive, sourceOptionsContainer, title, description, poster, isPersistentPoster, subtitleTracks, thumbnailTrack, drmConfig, vrConfig, videoCodecPriority, audioCodecPriority, metadata);
            }
            int index = structure.decodeElementIndex(elementDescriptor);
            switch (index) {
                case -1:
                    mask = previousMask;
                    reading = false;
                    break;
                case 0:
                    // The current value is passed back in, so a repeated key is decoded with the
                    // earlier value as its previous one.
                    dash = (String) structure.decodeNullableElement(elementDescriptor, 0, StringValueSerializer.INSTANCE, dash);
                    mask = previousMask | 1;
                    break;
                case 1:
                    hls = (String) structure.decodeNullableElement(elementDescriptor, 1, StringValueSerializer.INSTANCE, hls);
                    mask = previousMask | 2;
                    break;
                case 2:
                    smooth = (String) structure.decodeNullableElement(elementDescriptor, 2, StringValueSerializer.INSTANCE, smooth);
                    mask = previousMask | 4;
                    break;
                case 3:
                    progressive = (String) structure.decodeNullableElement(elementDescriptor, 3, StringValueSerializer.INSTANCE, progressive);
                    mask = previousMask | 8;
                    break;
                case 4:
                    sourceOptionsContainer = (SourceOptionsContainer) structure.decodeElement(elementDescriptor, 4, SourceOptionsContainerSerializer.INSTANCE, sourceOptionsContainer);
                    mask = previousMask | 16;
                    break;
                case 5:
                    title = (String) structure.decodeNullableElement(elementDescriptor, 5, StringValueSerializer.INSTANCE, title);
                    mask = previousMask | 32;
                    break;
                case 6:
                    description = (String) structure.decodeNullableElement(elementDescriptor, 6, StringValueSerializer.INSTANCE, description);
                    mask = previousMask | 64;
                    break;
                case 7:
                    poster = (String) structure.decodeNullableElement(elementDescriptor, 7, StringValueSerializer.INSTANCE, poster);
                    mask = previousMask | 128;
                    break;
                case 8:
                    // isPersistentPoster has no null form. If it is absent, false is passed and
                    // bit 256 stays unset.
                    isPersistentPoster = structure.decodeBooleanElement(elementDescriptor, 8);
                    mask = previousMask | 256;
                    break;
                case 9:
                    subtitleTracks = (List) structure.decodeElement(elementDescriptor, 9, childSerializers[9], subtitleTracks);
                    mask = previousMask | 512;
                    break;
                case 10:
                    thumbnailTrack = (ThumbnailTrack) structure.decodeNullableElement(elementDescriptor, 10, childSerializers[10], thumbnailTrack);
                    mask = previousMask | 1024;
                    break;
                case 11:
                    drmConfig = (DrmConfig) structure.decodeNullableElement(elementDescriptor, 11, DrmConfigSerializer.INSTANCE, drmConfig);
                    mask = previousMask | 2048;
                    break;
                case 12:
                    vrConfig = (VrConfig) structure.decodeElement(elementDescriptor, 12, childSerializers[12], vrConfig);
                    mask = previousMask | 4096;
                    break;
                case 13:
                    videoCodecPriority = (List) structure.decodeElement(elementDescriptor, 13, childSerializers[13], videoCodecPriority);
                    mask = previousMask | 8192;
                    break;
                case 14:
                    audioCodecPriority = (List) structure.decodeElement(elementDescriptor, 14, childSerializers[14], audioCodecPriority);
                    mask = previousMask | 16384;
                    break;
                case 15:
                    metadata = (Map) structure.decodeNullableElement(elementDescriptor, 15, childSerializers[15], metadata);
                    mask = previousMask | 32768;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        Serializer[] childSerializers = SourceConfigSurrogate.childSerializers;
        Serializer[] serializers = new Serializer[16];
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        serializers[0] = m8_2.H(stringSerializer);
        serializers[1] = m8_2.H(stringSerializer);
        serializers[2] = m8_2.H(stringSerializer);
        serializers[3] = m8_2.H(stringSerializer);
        serializers[4] = SourceOptionsContainerSerializer.INSTANCE;
        serializers[5] = m8_2.H(stringSerializer);
        serializers[6] = m8_2.H(stringSerializer);
        serializers[7] = m8_2.H(stringSerializer);
        serializers[8] = BooleanValueSerializer.INSTANCE;
        serializers[9] = childSerializers[9];
        serializers[10] = m8_2.H(childSerializers[10]);
        serializers[11] = m8_2.H(DrmConfigSerializer.INSTANCE);
        serializers[12] = childSerializers[12];
        serializers[13] = childSerializers[13];
        serializers[14] = childSerializers[14];
        serializers[15] = m8_2.H(childSerializers[15]);
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SourceConfigSurrogate sourceConfigSurrogate = (SourceConfigSurrogate) obj;
        KotlinChecks.checkParameterNotNull(encoder, "encoder");
        KotlinChecks.checkParameterNotNull(sourceConfigSurrogate, "value");
        ElementDescriptor elementDescriptor = descriptor;
        StructureEncoder structure = encoder.beginStructure(elementDescriptor);
        // write$Self runs first so that its output comes before element 5.
        SourceSurrogateBase.write$Self(sourceConfigSurrogate, structure, elementDescriptor);
        // title is always written, even when null.
        structure.encodeNullableElement(elementDescriptor, 5, StringValueSerializer.INSTANCE, sourceConfigSurrogate.title);
        if (structure.shouldEncodeDefault(elementDescriptor) || sourceConfigSurrogate.description != null) {
            structure.encodeNullableElement(elementDescriptor, 6, StringValueSerializer.INSTANCE, sourceConfigSurrogate.description);
        }
        if (structure.shouldEncodeDefault(elementDescriptor) || sourceConfigSurrogate.poster != null) {
            structure.encodeNullableElement(elementDescriptor, 7, StringValueSerializer.INSTANCE, sourceConfigSurrogate.poster);
        }
        if (structure.shouldEncodeDefault(elementDescriptor) || sourceConfigSurrogate.isPersistentPoster) {
            ((d0_2) structure).u(elementDescriptor, 8, sourceConfigSurrogate.isPersistentPoster);
        }
        // An empty subtitle list counts as the default and is left out, while a list with one
        // track is written.
        if (structure.shouldEncodeDefault(elementDescriptor) || !KotlinChecks.areEqual(sourceConfigSurrogate.subtitleTracks, EmptyItemList.INSTANCE)) {
            ((d0_2) structure).B(elementDescriptor, 9, SourceConfigSurrogate.childSerializers[9], sourceConfigSurrogate.subtitleTracks);
        }
        // thumbnailTrack is always written, including when it is null.
        structure.encodeNullableElement(elementDescriptor, 10, SourceConfigSurrogate.childSerializers[10], sourceConfigSurrogate.thumbnailTrack);
        if (structure.shouldEncodeDefault(elementDescriptor) || sourceConfigSurrogate.drm != null) {
            structure.encodeNullableElement(elementDescriptor, 11, DrmConfigSerializer.INSTANCE, sourceConfigSurrogate.drm);
        }
        // The VR config is written only when it differs from the default one
        if (!KotlinChecks.areEqual(sourceConfigSurrogate.vr, new VrConfig(0))) {
            ((d0_2) structure).B(elementDescriptor, 12, SourceConfigSurrogate.childSerializers[12], sourceConfigSurrogate.vr);
        }
        if (structure.shouldEncodeDefault(elementDescriptor) || !KotlinChecks.areEqual(sourceConfigSurrogate.videoCodecPriority, EmptyItemList.INSTANCE)) {
            ((d0_2) structure).B(elementDescriptor, 13, SourceConfigSurrogate.childSerializers[13], sourceConfigSurrogate.videoCodecPriority);
        }
        if (structure.shouldEncodeDefault(elementDescriptor) || !KotlinChecks.areEqual(sourceConfigSurrogate.audioCodecPriority, EmptyItemList.INSTANCE)) {
            ((d0_2) structure).B(elementDescriptor, 14, SourceConfigSurrogate.childSerializers[14], sourceConfigSurrogate.audioCodecPriority);
        }
        if (structure.shouldEncodeDefault(elementDescriptor) || sourceConfigSurrogate.metadata != null) {
            structure.encodeNullableElement(elementDescriptor, 15, SourceConfigSurrogate.childSerializers[15], sourceConfigSurrogate.metadata);
        }
        structure.endStructure(elementDescriptor);
    }

    @Override
    public final void typeParametersSerializers() {
    }
}
