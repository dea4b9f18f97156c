package com.bitmovin.player.core.serializers2;

import com.google.android.gms.internal.pal.m8_2;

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
import app.surrogate.ThumbnailTrackSurrogate;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes ThumbnailTrackSurrogate with the elements url (0), id (1) and "default" (2).
 * The isDefault field travels under the key "default".
 */
public final class ThumbnailTrackSurrogateSerializer implements GeneratedSerializer {
    public static final ThumbnailTrackSurrogateSerializer INSTANCE;
    public static final ElementDescriptor descriptor;

    static {
        ThumbnailTrackSurrogateSerializer thumbnailTrackSurrogateSerializer = new ThumbnailTrackSurrogateSerializer();
        INSTANCE = thumbnailTrackSurrogateSerializer;
        ElementDescriptor elementDescriptor = new ElementDescriptor("com.bitmovin.player.json.serializers.ThumbnailTrackSurrogate", thumbnailTrackSurrogateSerializer, 3);
        elementDescriptor.addElement("url", false);
        elementDescriptor.addElement("id", true);
        elementDescriptor.addElement("default", true);
        descriptor = elementDescriptor;
    }

    private ThumbnailTrackSurrogateSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KotlinChecks.checkParameterNotNull(decoder, "decoder");
        ElementDescriptor elementDescriptor = descriptor;
        StructureDecoder structure = decoder.beginStructure(elementDescriptor);
        structure.decodeSequentially();
        int mask = 0;
        String id = null;
        String url = null;
        // isDefault is a Boolean object, so an absent or null value stays distinct from false.
        Boolean isDefault = null;
        boolean reading = true;
        while (reading) {
            // Elements may arrive in any order. Any index outside 0 to 2, other than the end
            // marker -1, raises UnknownFieldException.
            int index = structure.decodeElementIndex(elementDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                url = (String) structure.decodeNullableElement(elementDescriptor, 0, StringValueSerializer.INSTANCE, url);
                mask |= 1;
            } else if (index == 1) {
                id = (String) structure.decodeNullableElement(elementDescriptor, 1, StringValueSerializer.INSTANCE, id);
                mask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                isDefault = (Boolean) structure.decodeNullableElement(elementDescriptor, 2, BooleanValueSerializer.INSTANCE, isDefault);
                mask |= 4;
            }
        }
        structure.endStructure(elementDescriptor);
        // Bits 1, 2 and 4 mark url, id and default as present, so an input with only url and
        // default gives mask 5.
        return new ThumbnailTrackSurrogate(mask, url, id, isDefault);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // The slot order must match the descriptor: url, id, default.
        return new Serializer[]{m8_2.H(stringSerializer), m8_2.H(stringSerializer), m8_2.H(BooleanValueSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ThumbnailTrackSurrogate thumbnailTrackSurrogate = (ThumbnailTrackSurrogate) obj;
        KotlinChecks.checkParameterNotNull(encoder, "encoder");
        KotlinChecks.checkParameterNotNull(thumbnailTrackSurrogate, "value");
        ElementDescriptor elementDescriptor = descriptor;
        StructureEncoder structure = encoder.beginStructure(elementDescriptor);
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // url is always written, even when null.
        structure.encodeNullableElement(elementDescriptor, 0, stringSerializer, thumbnailTrackSurrogate.url);
        // id and isDefault are left out when null, regardless of shouldEncodeDefault, so a decoded
        // surrogate has their mask bits unset instead of receiving an explicit null.
        if (thumbnailTrackSurrogate.id != null) {
            structure.encodeNullableElement(elementDescriptor, 1, stringSerializer, thumbnailTrackSurrogate.id);
        }
        if (thumbnailTrackSurrogate.isDefault != null) {
            structure.encodeNullableElement(elementDescriptor, 2, BooleanValueSerializer.INSTANCE, thumbnailTrackSurrogate.isDefault);
        }
        structure.endStructure(elementDescriptor);
    }

    @Override
    public final void typeParametersSerializers() {
    }
}
