/*
 * Reads and writes RemoteControlConfigSurrogate as a structure with a single optional, nullable
 * string element, receiverStylesheetUrl. The descriptor built in the static block is shared by
 * serialize, deserialize and childSerializers. Decoding passes a presence bitmask and the URL to
 * the surrogate constructor; encoding writes the element only when the URL is set.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.RemoteControlConfigSurrogate;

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

public final class RemoteControlConfigSurrogateSerializer implements GeneratedSerializer {
    /**
     * Must precede the static block, which registers this instance with the descriptor.
     */
    public static final RemoteControlConfigSurrogateSerializer INSTANCE = new RemoteControlConfigSurrogateSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.RemoteControlConfigSurrogate", INSTANCE, 1);
        // true marks the element optional in the descriptor, so input without it still decodes.
        pluginDescriptor.addElement("receiverStylesheetUrl", true);
        descriptor = pluginDescriptor;
    }

    private RemoteControlConfigSurrogateSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = RemoteControlConfigSurrogateSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        boolean reading = true;
        String receiverStylesheetUrl = null;
        // 0 when the key is absent, 1 once read; passed to the surrogate constructor as its first
        // argument.
        int mask = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                // The structure has only index 0, so any other index fails.
                throw new UnknownFieldException(index);
            } else {
                // An explicit null in the input leaves the URL null but still sets the bit.
                receiverStylesheetUrl = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, receiverStylesheetUrl);
                mask |= 1;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The URL argument is null whenever the key was missing or explicitly null; only the mask
        // tells the two apart.
        return new RemoteControlConfigSurrogate(mask, receiverStylesheetUrl);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry, matching the single nullable element of the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RemoteControlConfigSurrogate remoteControlConfigSurrogate = (RemoteControlConfigSurrogate) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(remoteControlConfigSurrogate, "value");
        PluginGeneratedSerialDescriptor descriptor = RemoteControlConfigSurrogateSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        String receiverStylesheetUrl = remoteControlConfigSurrogate.receiverStylesheetUrl;
        // A null URL is omitted entirely, so an empty structure is written and decoding it yields
        // mask 0.
        if (receiverStylesheetUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, receiverStylesheetUrl);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }
}
