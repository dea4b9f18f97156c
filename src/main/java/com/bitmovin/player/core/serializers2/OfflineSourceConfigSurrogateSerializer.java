/*
 * Reads and writes SourceSurrogate values as a twenty-element structure, the stored form used by
 * OfflineSourceConfigSerializer. The static descriptor fixes each element's index and name, and
 * childSerializers lists the element serializers in the same index order. serialize and
 * deserialize address elements by those indices, so all four must change together. On encode,
 * elements 0 to 4 come from SourceSurrogateBase.writeSelf, and optional elements are left out when
 * they hold their default. On decode, each element read sets bit 1 << index in a mask that is
 * passed with the values to the SourceSurrogate constructor.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.vr.VrConfig;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.surrogate.SourceOptionsContainer;
import app.surrogate.SourceSurrogate;
import app.surrogate.SourceSurrogateBase;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class OfflineSourceConfigSurrogateSerializer implements GeneratedSerializer {
    public static final OfflineSourceConfigSurrogateSerializer INSTANCE;
    /**
     * The descriptor is built once in the static block. Every method here uses this same instance,
     * which keeps the indices identical between encode and decode.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    private OfflineSourceConfigSurrogateSerializer() {}

    @Override
    public KSerializer[] childSerializers() {
        // Elements 9, 10, 12, 13, 14 and 15 take their serializers from
        // SourceSurrogate.CHILD_SERIALIZERS at the same index, the same entries that serialize and
        // deserialize use.
        KSerializer[] surrogateSerializers = SourceSurrogate.CHILD_SERIALIZERS;
        // The array position is the element index. Nullable wrappers mark elements that may decode
        // to null. options (4), isPersistentPoster (8), subtitleTracks (9), vr (12), the codec
        // priorities (13, 14) and restrict_to_offline (17) are non-null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), SourceOptionsContainerSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, surrogateSerializers[9], BuiltinSerializersKt.getNullable(surrogateSerializers[10]), BuiltinSerializersKt.getNullable(DrmConfigSerializer.INSTANCE), surrogateSerializers[12], surrogateSerializers[13], surrogateSerializers[14], BuiltinSerializersKt.getNullable(surrogateSerializers[15]), BuiltinSerializersKt.getNullable(ByteArraySerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return OfflineSourceConfigSurrogateSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The surrogate has no type parameters, so no serializers are supplied.
        return new KSerializer[0];
    }

    static {
        INSTANCE = new OfflineSourceConfigSurrogateSerializer();
        // Passing INSTANCE lets the descriptor obtain element descriptors from childSerializers.
        // The count of 20 bounds every index used below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.OfflineSourceConfigSurrogate", INSTANCE, 20);
        // The boolean is isOptional, where true means the element has a default and may be absent.
        // Here only title (5), thumbnailTrack (10), drm_key (16) and restrict_to_offline (17) are
        // false.
        desc.addElement("dash", true);
        desc.addElement("hls", true);
        desc.addElement("smooth", true);
        desc.addElement("progressive", true);
        desc.addElement("options", true);
        desc.addElement("title", false);
        desc.addElement("description", true);
        desc.addElement("poster", true);
        // Index 8 is named isPersistentPoster but carries the surrogate's isDefault flag; the
        // indices, not the names, tie elements to fields.
        desc.addElement("isPersistentPoster", true);
        desc.addElement("subtitleTracks", true);
        desc.addElement("thumbnailTrack", false);
        desc.addElement("drm", true);
        desc.addElement("vr", true);
        desc.addElement("videoCodecPriority", true);
        desc.addElement("audioCodecPriority", true);
        // Index 15, named metadata, carries the surrogate's headers map.
        desc.addElement("metadata", true);
        // Index 16 carries drmCertificate and index 17 carries isLive.
        desc.addElement("drm_key", false);
        desc.addElement("restrict_to_offline", false);
        // Index 18 carries sourceFilePath and index 19 carries subtitleFilePath.
        desc.addElement("cache_dir", true);
        desc.addElement("state_file", true);
        descriptor = desc;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SourceSurrogate sourceSurrogate = (SourceSurrogate)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(sourceSurrogate, "value");
        PluginGeneratedSerialDescriptor desc = OfflineSourceConfigSurrogateSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        OfflineSourceConfigSurrogateCompanion companion = SourceSurrogate.Companion;
        // elements 0 to 4 are written by the base surrogate
        SourceSurrogateBase.writeSelf(sourceSurrogate, composite, desc);
        // Title is written on every call, null included, because element 5 is not optional.
        composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, sourceSurrogate.title);
        // The empty list is the default that subtitleTracks and both codec priority lists are
        // compared against with equals.
        EmptyList emptyList = EmptyList.INSTANCE;
        boolean encodeSubtitleTracks = true;
        // Optional elements follow one rule: write them when the format asks for defaults or when
        // the value differs from its default. For example, with defaults not requested and
        // description null, element 6 is left out entirely.
        if(composite.shouldEncodeElementDefault(desc, 6) || sourceSurrogate.description != null) {
            composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, sourceSurrogate.description);
        }
        if(composite.shouldEncodeElementDefault(desc, 7) || sourceSurrogate.posterUrl != null) {
            composite.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, sourceSurrogate.posterUrl);
        }
        // isDefault is written only when it is true, unless the format requests defaults.
        if(composite.shouldEncodeElementDefault(desc, 8) || sourceSurrogate.isDefault) {
            composite.encodeBooleanElement(desc, 8, sourceSurrogate.isDefault);
        }
        // This is the same rule in inverted form: the flag starts true and is cleared only when
        // defaults are not requested and the list equals the empty list.
        if(!composite.shouldEncodeElementDefault(desc, 9) && Intrinsics.areEqual(sourceSurrogate.subtitleTracks, emptyList)) {
            encodeSubtitleTracks = false;
        }
        if(encodeSubtitleTracks) {
            composite.encodeSerializableElement(desc, 9, SourceSurrogate.CHILD_SERIALIZERS[9], sourceSurrogate.subtitleTracks);
        }
        // thumbnailTrack is required, so it is written on every call, even when null.
        composite.encodeNullableSerializableElement(desc, 10, SourceSurrogate.CHILD_SERIALIZERS[10], sourceSurrogate.thumbnailTrack);
        if(composite.shouldEncodeElementDefault(desc, 11) || sourceSurrogate.drmConfig != null) {
            composite.encodeNullableSerializableElement(desc, 11, DrmConfigSerializer.INSTANCE, sourceSurrogate.drmConfig);
        }
        // vrConfig is written only when it is not equal to a newly constructed VrConfig;
        // shouldEncodeElementDefault is not consulted for element 12.
        VrConfig defaultVrConfig = new VrConfig();
        if(!Intrinsics.areEqual(sourceSurrogate.vrConfig, defaultVrConfig)) {
            composite.encodeSerializableElement(desc, 12, SourceSurrogate.CHILD_SERIALIZERS[12], sourceSurrogate.vrConfig);
        }
        // Both codec priority lists are written when defaults are requested or when the list is
        // non-empty.
        if(composite.shouldEncodeElementDefault(desc, 13) || !Intrinsics.areEqual(sourceSurrogate.videoCodecPriority, emptyList)) {
            composite.encodeSerializableElement(desc, 13, SourceSurrogate.CHILD_SERIALIZERS[13], sourceSurrogate.videoCodecPriority);
        }
        if(composite.shouldEncodeElementDefault(desc, 14) || !Intrinsics.areEqual(sourceSurrogate.audioCodecPriority, emptyList)) {
            composite.encodeSerializableElement(desc, 14, SourceSurrogate.CHILD_SERIALIZERS[14], sourceSurrogate.audioCodecPriority);
        }
        // headers default to null, and a null map is skipped unless defaults are requested.
        if(composite.shouldEncodeElementDefault(desc, 15) || sourceSurrogate.headers != null) {
            composite.encodeNullableSerializableElement(desc, 15, SourceSurrogate.CHILD_SERIALIZERS[15], sourceSurrogate.headers);
        }
        // drmCertificate and isLive are required elements and are written on every call, a null
        // certificate included.
        composite.encodeNullableSerializableElement(desc, 16, ByteArraySerializer.INSTANCE, sourceSurrogate.drmCertificate);
        composite.encodeBooleanElement(desc, 17, sourceSurrogate.isLive);
        // the paths are only written when they differ from the paths of the files
        boolean encodeSourceFilePath = composite.shouldEncodeElementDefault(desc, 18);
        String sourceFilePath = sourceSurrogate.sourceFilePath;
        if(!encodeSourceFilePath) {
            File sourceFile = sourceSurrogate.sourceFile;
            // A sourceFilePath equal to sourceFile.getAbsolutePath() is omitted, as is a null path
            // with a null file. For example, a path of "a" with File("a") differs from the
            // absolute form, so "a" is written.
            encodeSourceFilePath = !Intrinsics.areEqual(sourceFilePath, (sourceFile == null ? null : sourceFile.getAbsolutePath()));
        }
        if(encodeSourceFilePath) {
            composite.encodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, sourceFilePath);
        }
        boolean encodeSubtitleFilePath = composite.shouldEncodeElementDefault(desc, 19);
        String subtitleFilePath = sourceSurrogate.subtitleFilePath;
        if(!encodeSubtitleFilePath) {
            File subtitleFile = sourceSurrogate.subtitleFile;
            // Element 19 uses the same comparison, checking subtitleFilePath against
            // subtitleFile's absolute path.
            encodeSubtitleFilePath = !Intrinsics.areEqual(subtitleFilePath, (subtitleFile == null ? null : subtitleFile.getAbsolutePath()));
        }
        if(encodeSubtitleFilePath) {
            composite.encodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, subtitleFilePath);
        }
        composite.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = OfflineSourceConfigSurrogateSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The array is fetched once, so each collection and track element is decoded with the same
        // serializer that serialize used.
        KSerializer[] surrogateSerializers = SourceSurrogate.CHILD_SERIALIZERS;
        composite.decodeSequentially();
        // Every local starts at null or false; an element absent from the input keeps that value,
        // and its bit in seen stays clear.
        String title = null;
        DrmConfig drmConfig = null;
        ThumbnailTrack thumbnailTrack = null;
        List subtitleTracks = null;
        VrConfig vrConfig = null;
        List videoCodecPriority = null;
        List audioCodecPriority = null;
        Map headers = null;
        byte[] drmCertificate = null;
        String description = null;
        String posterUrl = null;
        String subtitleFilePath = null;
        String sourceFilePath = null;
        String dash = null;
        String progressive = null;
        String smooth = null;
        String hls = null;
        SourceOptionsContainer options = null;
        boolean reading = true;
        boolean isDefault = false;
        boolean isLive = false;
        // seen gets bit 1 << index for each element read. For example, reading dash and
        // restrict_to_offline gives 0x1 | 0x20000 = 0x20001.
        int seen = 0;
        while(reading) {
            // -1 means the decoder has no more elements. Elements may arrive in any order because
            // each case stores by its index.
            int index = composite.decodeElementIndex(desc);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // The current value is passed back as the previous value, so a repeated
                    // element is decoded with the earlier result available to the decoder.
                    dash = (String)composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, dash);
                    seen |= 1;
                    break;
                }
                case 1: {
                    hls = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, hls);
                    seen |= 2;
                    break;
                }
                case 2: {
                    smooth = (String)composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, smooth);
                    seen |= 4;
                    break;
                }
                case 3: {
                    progressive = (String)composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, progressive);
                    seen |= 8;
                    break;
                }
                case 4: {
                    // options is decoded as a non-null element, unlike the nullable strings around
                    // it.
                    options = (SourceOptionsContainer)composite.decodeSerializableElement(desc, 4, SourceOptionsContainerSerializer.INSTANCE, options);
                    seen |= 16;
                    break;
                }
                case 5: {
                    title = (String)composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, title);
                    seen |= 0x20;
                    break;
                }
                case 6: {
                    description = (String)composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, description);
                    seen |= 0x40;
                    break;
                }
                case 7: {
                    posterUrl = (String)composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, posterUrl);
                    seen |= 0x80;
                    break;
                }
                case 8: {
                    isDefault = composite.decodeBooleanElement(desc, 8);
                    seen |= 0x100;
                    break;
                }
                case 9: {
                    subtitleTracks = (List)composite.decodeSerializableElement(desc, 9, surrogateSerializers[9], subtitleTracks);
                    seen |= 0x200;
                    break;
                }
                case 10: {
                    thumbnailTrack = (ThumbnailTrack)composite.decodeNullableSerializableElement(desc, 10, surrogateSerializers[10], thumbnailTrack);
                    seen |= 0x400;
                    break;
                }
                case 11: {
                    drmConfig = (DrmConfig)composite.decodeNullableSerializableElement(desc, 11, DrmConfigSerializer.INSTANCE, drmConfig);
                    seen |= 0x800;
                    break;
                }
                case 12: {
                    vrConfig = (VrConfig)composite.decodeSerializableElement(desc, 12, surrogateSerializers[12], vrConfig);
                    seen |= 0x1000;
                    break;
                }
                case 13: {
                    videoCodecPriority = (List)composite.decodeSerializableElement(desc, 13, surrogateSerializers[13], videoCodecPriority);
                    seen |= 0x2000;
                    break;
                }
                case 14: {
                    audioCodecPriority = (List)composite.decodeSerializableElement(desc, 14, surrogateSerializers[14], audioCodecPriority);
                    seen |= 0x4000;
                    break;
                }
                case 15: {
                    headers = (Map)composite.decodeNullableSerializableElement(desc, 15, surrogateSerializers[15], headers);
                    seen |= 0x8000;
                    break;
                }
                case 16: {
                    // Element 16, named drm_key, fills drmCertificate and is decoded as a nullable
                    // byte array.
                    drmCertificate = (byte[])composite.decodeNullableSerializableElement(desc, 16, ByteArraySerializer.INSTANCE, drmCertificate);
                    seen |= 0x10000;
                    break;
                }
                case 17: {
                    isLive = composite.decodeBooleanElement(desc, 17);
                    seen |= 0x20000;
                    break;
                }
                case 18: {
                    // Element 18, named cache_dir, fills sourceFilePath; element 19 below, named
                    // state_file, fills subtitleFilePath.
                    sourceFilePath = (String)composite.decodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, sourceFilePath);
                    seen |= 0x40000;
                    break;
                }
                case 19: {
                    subtitleFilePath = (String)composite.decodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, subtitleFilePath);
                    seen |= 0x80000;
                    break;
                }
                default: {
                    // Any index above 19 is not in the descriptor and aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(desc);
        // The mask is not checked here. It is passed first, followed by the twenty values in
        // element order, to the SourceSurrogate constructor.
        return new SourceSurrogate(seen, dash, hls, smooth, progressive, options, title, description, posterUrl, isDefault, subtitleTracks, thumbnailTrack, drmConfig, vrConfig, videoCodecPriority, audioCodecPriority, headers, drmCertificate, isLive, sourceFilePath, subtitleFilePath);
    }
}
