/*
 * Writes EventMessage by copying its six fields into an EventMessageSurrogate and encoding that
 * with the surrogate's serializer, so the written layout is the surrogate's. The descriptor comes
 * from the same serializer for the same reason. Decoding is not supported and throws.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.metadata.emsg.EventMessage;

import app.surrogate.EventMessageSurrogate;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class EventMessageSerializer implements KSerializer {

    public static final EventMessageSerializer INSTANCE = new EventMessageSerializer();

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        EventMessage value = (EventMessage) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // The argument order must match the surrogate constructor; schemeIdUri and value are both
        // strings, so swapping them would still compile.
        encoder.encodeSerializableValue(EventMessageSurrogate.Companion.serializer(), new EventMessageSurrogate(value.schemeIdUri, value.value, value.durationMs, value.id, value.messageData, value.type));
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserializing EventMessage not implemented");
    }

    private EventMessageSerializer() {
    }

    public static final SerialDescriptor descriptor = EventMessageSurrogate.Companion.serializer().getDescriptor();
}
