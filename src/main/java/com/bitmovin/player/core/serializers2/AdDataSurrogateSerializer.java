/*
 * Maps AdDataSurrogate to and from a kotlinx.serialization structure of 19 required elements, from
 * mimeType at index 0 to survey at index 18. The static descriptor fixes the names and indices.
 * serialize writes the getters in that order, while deserialize switches on the index the decoder
 * reports and collects each value into a local. childSerializers lists the serializer for each
 * index. Nested VAST types use AdDataSurrogate.CHILD_SERIALIZERS at indices 7, 8, 10, 12, 14, 17
 * and 18, so that array must keep the same index layout. Every element except wrapperAdIds is
 * nullable.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.advertising.vast.AdPricing;
import com.bitmovin.player.api.advertising.vast.AdSurvey;
import com.bitmovin.player.api.advertising.vast.AdSystem;
import com.bitmovin.player.api.advertising.vast.Advertiser;
import com.bitmovin.player.api.advertising.vast.Creative;
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType;

import app.surrogate.AdDataSurrogate;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class AdDataSurrogateSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when it is passed to the
     * descriptor constructor; putting the two in the other order would hand the descriptor null.
     */
    public static final AdDataSurrogateSerializer INSTANCE = new AdDataSurrogateSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor keeps a reference to this serializer and calls its childSerializers() to
        // describe each element. The count of 19 must match the addElement calls below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.AdDataSurrogate", (GeneratedSerializer) INSTANCE, 19);
        // Each false marks the element as required. The order of these calls defines the index
        // used by every method here, so inserting an element means shifting every index in
        // serialize, deserialize and childSerializers in step.
        desc.addElement("mimeType", false);
        desc.addElement("bitrate", false);
        desc.addElement("minBitrate", false);
        desc.addElement("maxBitrate", false);
        desc.addElement("dealId", false);
        desc.addElement("traffickingParameters", false);
        desc.addElement("adTitle", false);
        desc.addElement("adSystem", false);
        desc.addElement("wrapperAdIds", false);
        desc.addElement("adDescription", false);
        desc.addElement("advertiser", false);
        desc.addElement("apiFramework", false);
        desc.addElement("creative", false);
        desc.addElement("mediaFileId", false);
        desc.addElement("delivery", false);
        desc.addElement("codec", false);
        desc.addElement("minSuggestedDuration", false);
        desc.addElement("pricing", false);
        desc.addElement("survey", false);
        descriptor = desc;
    }

    private AdDataSurrogateSerializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the GeneratedSerializer default implementation instead of listing
        // serializers of its own.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdDataSurrogate adDataSurrogate = (AdDataSurrogate) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adDataSurrogate, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        AdDataSurrogateCompanion companion = AdDataSurrogate.Companion;
        // Element indices must follow the descriptor order. Each nullable call lets a null getter
        // result go out as an explicit null.
        output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, adDataSurrogate.getMimeType());
        // Bitrate elements 1 to 3 use IntSerializer through the nullable path, so a null getter
        // result is written as null rather than 0.
        output.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, adDataSurrogate.getBitrate());
        output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, adDataSurrogate.getMinBitrate());
        output.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, adDataSurrogate.getMaxBitrate());
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, adDataSurrogate.getDealId());
        output.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, adDataSurrogate.getTraffickingParameters());
        output.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, adDataSurrogate.getAdTitle());
        // Entries are looked up by element index: serializers[7] is the one for adSystem,
        // serializers[8] for wrapperAdIds, and so on.
        KSerializer[] serializers = AdDataSurrogate.CHILD_SERIALIZERS;
        output.encodeNullableSerializableElement(serialDescriptor, 7, serializers[7], adDataSurrogate.getAdSystem());
        // wrapperAdIds is the only element written without the nullable wrapper, which matches its
        // non-nullable entry in childSerializers.
        output.encodeSerializableElement(serialDescriptor, 8, serializers[8], adDataSurrogate.getWrapperAdIds());
        output.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, adDataSurrogate.getAdDescription());
        output.encodeNullableSerializableElement(serialDescriptor, 10, serializers[10], adDataSurrogate.getAdvertiser());
        output.encodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, adDataSurrogate.getApiFramework());
        output.encodeNullableSerializableElement(serialDescriptor, 12, serializers[12], adDataSurrogate.getCreative());
        output.encodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, adDataSurrogate.getMediaFileId());
        output.encodeNullableSerializableElement(serialDescriptor, 14, serializers[14], adDataSurrogate.getDelivery());
        output.encodeNullableSerializableElement(serialDescriptor, 15, stringSerializer, adDataSurrogate.getCodec());
        output.encodeNullableSerializableElement(serialDescriptor, 16, DoubleSerializer.INSTANCE, adDataSurrogate.getMinSuggestedDuration());
        output.encodeNullableSerializableElement(serialDescriptor, 17, serializers[17], adDataSurrogate.getPricing());
        output.encodeNullableSerializableElement(serialDescriptor, 18, serializers[18], adDataSurrogate.getSurvey());
        // endStructure must follow the last element so the encoder can close the object.
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // The composite decoder returned here is used for every element read, and it is closed
        // with endStructure on the same descriptor.
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Fetched once before the loop, so every case indexes the same array that serialize and
        // childSerializers use.
        KSerializer[] serializers = AdDataSurrogate.CHILD_SERIALIZERS;
        input.decodeSequentially();
        boolean reading = true;
        // bit mask of the elements that were read
        int seen = 0;
        // Locals start as null, so an element missing from the input reaches the constructor as
        // null with its bit clear.
        String mimeType = null;
        Integer bitrate = null;
        Integer minBitrate = null;
        Integer maxBitrate = null;
        String dealId = null;
        String traffickingParameters = null;
        String adTitle = null;
        AdSystem adSystem = null;
        String[] wrapperAdIds = null;
        String adDescription = null;
        Advertiser advertiser = null;
        String apiFramework = null;
        Creative creative = null;
        String mediaFileId = null;
        MediaFileDeliveryType mediaFileDeliveryType = null;
        String codec = null;
        Double minSuggestedDuration = null;
        AdPricing adPricing = null;
        AdSurvey adSurvey = null;
        // Elements may arrive in any order the decoder reports. The loop runs until
        // decodeElementIndex returns -1, the end-of-structure signal.
        while (reading) {
            int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
            // bit is 1 shifted left by the element index: index 0 gives 1, index 8 gives 256 and
            // index 18 gives 262144.
            int bit = 0;
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current local is passed back as the previous value. If a key repeats,
                    // the latest read is assigned and its bit simply stays set.
                    mimeType = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, mimeType);
                    bit = 1;
                    seen |= bit;
                    break;
                case 1:
                    // Integer elements are read boxed, so a null in the input leaves bitrate null
                    // and still sets bit 2.
                    bitrate = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, bitrate);
                    bit = 2;
                    seen |= bit;
                    break;
                case 2:
                    minBitrate = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, minBitrate);
                    bit = 4;
                    seen |= bit;
                    break;
                case 3:
                    maxBitrate = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, maxBitrate);
                    bit = 8;
                    seen |= bit;
                    break;
                case 4:
                    dealId = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, dealId);
                    bit = 16;
                    seen |= bit;
                    break;
                case 5:
                    traffickingParameters = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, traffickingParameters);
                    bit = 32;
                    seen |= bit;
                    break;
                case 6:
                    adTitle = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, adTitle);
                    bit = 64;
                    seen |= bit;
                    break;
                case 7:
                    adSystem = (AdSystem) input.decodeNullableSerializableElement(serialDescriptor, 7, serializers[7], adSystem);
                    bit = 128;
                    seen |= bit;
                    break;
                case 8:
                    // Non-nullable decode for wrapperAdIds, matching the non-nullable encode in
                    // serialize.
                    wrapperAdIds = (String[]) input.decodeSerializableElement(serialDescriptor, 8, serializers[8], wrapperAdIds);
                    bit = 256;
                    seen |= bit;
                    break;
                case 9:
                    adDescription = (String) input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, adDescription);
                    bit = 512;
                    seen |= bit;
                    break;
                case 10:
                    advertiser = (Advertiser) input.decodeNullableSerializableElement(serialDescriptor, 10, serializers[10], advertiser);
                    bit = 1024;
                    seen |= bit;
                    break;
                case 11:
                    apiFramework = (String) input.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, apiFramework);
                    bit = 2048;
                    seen |= bit;
                    break;
                case 12:
                    creative = (Creative) input.decodeNullableSerializableElement(serialDescriptor, 12, serializers[12], creative);
                    bit = 4096;
                    seen |= bit;
                    break;
                case 13:
                    mediaFileId = (String) input.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, mediaFileId);
                    bit = 8192;
                    seen |= bit;
                    break;
                case 14:
                    mediaFileDeliveryType = (MediaFileDeliveryType) input.decodeNullableSerializableElement(serialDescriptor, 14, serializers[14], mediaFileDeliveryType);
                    bit = 16384;
                    seen |= bit;
                    break;
                case 15:
                    codec = (String) input.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, codec);
                    bit = 32768;
                    seen |= bit;
                    break;
                case 16:
                    // As with the Integer elements, a null duration still counts as read: bit
                    // 65536 is set whatever value arrives.
                    minSuggestedDuration = (Double) input.decodeNullableSerializableElement(serialDescriptor, 16, DoubleSerializer.INSTANCE, minSuggestedDuration);
                    bit = 65536;
                    seen |= bit;
                    break;
                case 17:
                    adPricing = (AdPricing) input.decodeNullableSerializableElement(serialDescriptor, 17, serializers[17], adPricing);
                    bit = 131072;
                    seen |= bit;
                    break;
                case 18:
                    adSurvey = (AdSurvey) input.decodeNullableSerializableElement(serialDescriptor, 18, serializers[18], adSurvey);
                    bit = 262144;
                    seen |= bit;
                    break;
                default:
                    // Any index outside 0 to 18 is not defined by this descriptor, so decoding
                    // stops with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Closes the structure only after the end signal and before the object is built.
        input.endStructure(serialDescriptor);
        // The mask is handed to the constructor together with the values, and this method runs no
        // missing-field check of its own. With all 19 elements read, seen equals 524287, which is
        // 2^19 - 1.
        return new AdDataSurrogate(seen, mimeType, bitrate, minBitrate, maxBitrate, dealId, traffickingParameters, adTitle, adSystem, wrapperAdIds, adDescription, advertiser, apiFramework, creative, mediaFileId, mediaFileDeliveryType, codec, minSuggestedDuration, adPricing, adSurvey);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Order and nullability must mirror serialize and deserialize. Every entry is wrapped with
        // getNullable except index 8, which stays non-nullable like wrapperAdIds itself.
        KSerializer[] serializers = AdDataSurrogate.CHILD_SERIALIZERS;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[7]), serializers[8], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[10]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[12]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[14]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[17]), BuiltinSerializersKt.getNullable(serializers[18])};
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        // Returns the same static descriptor that serialize and deserialize use.
        return descriptor;
    }
}
