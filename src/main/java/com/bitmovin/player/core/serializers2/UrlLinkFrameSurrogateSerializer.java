/*
 * Reads and writes UrlLinkFrameSurrogate as four string elements in a fixed order: a nullable
 * description, then url, id and type. The static descriptor, childSerializers and both methods
 * share the index numbering 0 to 3. Decoding gathers the values with a presence bitmask and passes
 * all five to the surrogate constructor; encoding writes every element each time.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.UrlLinkFrameSurrogate;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UrlLinkFrameSurrogateSerializer implements GeneratedSerializer {
    /**
     * Created before the static block, which registers it with the descriptor.
     */
    public static final UrlLinkFrameSurrogateSerializer INSTANCE = new UrlLinkFrameSurrogateSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.UrlLinkFrameSurrogate", INSTANCE, 4);
        // All four elements are non-optional in the descriptor; the description may still be null
        // as a value.
        pluginDescriptor.addElement("description", false);
        pluginDescriptor.addElement("url", false);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("type", false);
        descriptor = pluginDescriptor;
    }

    private UrlLinkFrameSurrogateSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = UrlLinkFrameSurrogateSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        // Bits: description 1, url 2, id 4, type 8. Full input gives 15; input missing type gives
        // 7 and leaves type null.
        int mask = 0;
        String description = null;
        String url = null;
        String id = null;
        String type = null;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The nullable serializer accepts an explicit null for description; the other
                // three use decodeStringElement and take plain strings.
                description = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, description);
                mask |= 1;
            } else if (index == 1) {
                url = compositeDecoder.decodeStringElement(descriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                id = compositeDecoder.decodeStringElement(descriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                type = compositeDecoder.decodeStringElement(descriptor, 3);
                mask |= 8;
            } else {
                // Only indices 0 to 3 exist; -1 ends the loop and anything else fails.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // No check that all four bits are set happens here; the mask goes to the surrogate
        // constructor first.
        return new UrlLinkFrameSurrogate(mask, description, url, id, type);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nullable wrapper first, then three plain string serializers, matching descriptor order.
        return new KSerializer[]{nullableString, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UrlLinkFrameSurrogate urlLinkFrameSurrogate = (UrlLinkFrameSurrogate) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(urlLinkFrameSurrogate, "value");
        PluginGeneratedSerialDescriptor descriptor = UrlLinkFrameSurrogateSerializer.descriptor;
        // The structure is opened and closed with the same static descriptor that each element
        // call names.
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        UrlLinkFrameSurrogateCompanion companion = UrlLinkFrameSurrogate.Companion;
        // description is written even when null, unlike the optional fields in the other surrogate
        // serializers, so the output always carries it, as null if absent.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, urlLinkFrameSurrogate.description);
        CompositeEncoder encoderImpl = compositeEncoder;
        // url, id and type are written as plain strings in descriptor order.
        encoderImpl.encodeStringElement(descriptor, 1, urlLinkFrameSurrogate.url);
        encoderImpl.encodeStringElement(descriptor, 2, urlLinkFrameSurrogate.id);
        encoderImpl.encodeStringElement(descriptor, 3, urlLinkFrameSurrogate.type);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }
}
