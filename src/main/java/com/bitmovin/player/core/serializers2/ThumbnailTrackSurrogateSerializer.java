/*
 * Reads and writes a ThumbnailTrackSurrogate as a three-element structure of url, id and default,
 * each of which may be null. The descriptor built in the static block fixes the element indices 0,
 * 1 and 2 that deserialize and serialize both rely on. childSerializers reports the matching
 * nullable serializers in the same order. deserialize accepts elements in any order, records each
 * index it sees in a bit mask and passes that mask to the surrogate constructor. serialize writes
 * url in every case, but writes id and default only when they are not null.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.ThumbnailTrackSurrogate;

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

public final class ThumbnailTrackSurrogateSerializer implements GeneratedSerializer {
    public static final ThumbnailTrackSurrogateSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ThumbnailTrackSurrogateSerializer thumbnailTrackSurrogateSerializer = new ThumbnailTrackSurrogateSerializer();
        INSTANCE = thumbnailTrackSurrogateSerializer;
        // Passing this serializer to the descriptor lets the descriptor obtain element descriptors
        // from childSerializers.
        PluginGeneratedSerialDescriptor elementDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.ThumbnailTrackSurrogate", thumbnailTrackSurrogateSerializer, 3);
        // url is marked required (false), while id and default are optional; the order of the
        // addElement calls sets their indices to 0, 1 and 2.
        elementDescriptor.addElement("url", false);
        elementDescriptor.addElement("id", true);
        elementDescriptor.addElement("default", true);
        descriptor = elementDescriptor;
    }

    private ThumbnailTrackSurrogateSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(elementDescriptor);
        structure.decodeSequentially();
        // Bit values 1, 2 and 4 mark url, id and default as seen; for example, input with only url
        // and default gives a mask of 5.
        int mask = 0;
        String id = null;
        String url = null;
        Boolean isDefault = null;
        boolean reading = true;
        while (reading) {
            int index = structure.decodeElementIndex(elementDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current value is passed in as the previous one, which the decoder may use if
                // the same element appears twice.
                url = (String) structure.decodeNullableSerializableElement(elementDescriptor, 0, StringSerializer.INSTANCE, url);
                mask |= 1;
            } else if (index == 1) {
                id = (String) structure.decodeNullableSerializableElement(elementDescriptor, 1, StringSerializer.INSTANCE, id);
                mask |= 2;
            } else {
                // Indices 0 and 1 are handled above, so any index here other than 2 is outside the
                // declared three elements.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                isDefault = (Boolean) structure.decodeNullableSerializableElement(elementDescriptor, 2, BooleanSerializer.INSTANCE, isDefault);
                mask |= 4;
            }
        }
        structure.endStructure(elementDescriptor);
        // The mask is handed to the surrogate constructor along with the three values, which
        // leaves the handling of absent elements to that constructor.
        return new ThumbnailTrackSurrogate(mask, url, id, isDefault);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single string serializer is shared by the url and id entries; the array order matches
        // element indices 0, 1 and 2.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ThumbnailTrackSurrogate thumbnailTrackSurrogate = (ThumbnailTrackSurrogate) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(thumbnailTrackSurrogate, "value");
        PluginGeneratedSerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(elementDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // url is written unconditionally, as an explicit null when the value is null.
        structure.encodeNullableSerializableElement(elementDescriptor, 0, stringSerializer, thumbnailTrackSurrogate.url);
        // Null optional elements are left out of the output, so on decode they come back absent
        // with their mask bit clear.
        if (thumbnailTrackSurrogate.id != null) {
            structure.encodeNullableSerializableElement(elementDescriptor, 1, stringSerializer, thumbnailTrackSurrogate.id);
        }
        if (thumbnailTrackSurrogate.defaultTrack != null) {
            structure.encodeNullableSerializableElement(elementDescriptor, 2, BooleanSerializer.INSTANCE, thumbnailTrackSurrogate.defaultTrack);
        }
        structure.endStructure(elementDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }
}
