/*
 * Writes and reads DefaultAdConfigSurrogate as a one-element structure whose single element,
 * replaceContentDuration, is a nullable Double. DESCRIPTOR takes its element descriptor from
 * childSerializers through INSTANCE. deserialize passes the decoded value, together with a bit
 * mask of the elements it saw, to the surrogate's constructor. serialize writes that one value
 * through the nullable path.
 */
package com.bitmovin.player.core.serializers2;

import kotlinx.serialization.UnknownFieldException;

import app.surrogate.DefaultAdConfigSurrogate;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class DefaultAdConfigSurrogateSerializer implements GeneratedSerializer {
    public static final DefaultAdConfigSurrogateSerializer INSTANCE = new DefaultAdConfigSurrogateSerializer();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // INSTANCE is assigned above this block, and static initialisers run in order, so the
        // descriptor never receives null here.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DefaultAdConfigSurrogate", INSTANCE, 1);
        descriptor.addElement("replaceContentDuration", false);
        DESCRIPTOR = descriptor;
    }

    private DefaultAdConfigSurrogateSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        boolean reading = true;
        int mask = 0;
        Double duration = null;
        while (reading) {
            // The loop runs until -1, DECODE_DONE. Index 0 is the only element, and any other
            // index throws UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The element is read as nullable, so an explicit null leaves duration null but
                // still sets the mask bit.
                duration = (Double) composite.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, duration);
                mask |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // The mask is 1 when replaceContentDuration appeared in the input, even as null, and 0
        // when it was absent. In both cases a value that was not read is passed as null.
        return new DefaultAdConfigSurrogate(mask, duration);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This array must line up with the descriptor's single element. The nullable wrapper lets
        // a null Double through.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DefaultAdConfigSurrogate adConfigSurrogate = (DefaultAdConfigSurrogate) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adConfigSurrogate, "value");
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        DefaultAdConfigSurrogateCompanion companion = DefaultAdConfigSurrogate.Companion;
        // A null duration is written through the nullable path instead of failing the encode.
        composite.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, adConfigSurrogate.replaceContentDuration);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }
}
