/*
 * Encodes a ScteMessage by copying its key, value and type into a ScteMessageSurrogate and
 * delegating to that surrogate's serializer. getDescriptor reports that serializer's descriptor
 * too, so the declared and written shapes match. deserialize always throws NotImplementedError.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.metadata.scte.ScteMessage;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.surrogate.ScteMessageSurrogate;
import kotlin.NotImplementedError;

public final class ScteMessageSerializer implements KSerializer {
    public static final ScteMessageSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    private ScteMessageSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return ScteMessageSerializer.descriptor;
    }

    static {
        INSTANCE = new ScteMessageSerializer();
        // The descriptor is taken from the surrogate serializer, so the element layout is whatever
        // that serializer declares.
        descriptor = ScteMessageSurrogate.Companion.serializer().getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ScteMessage scteMessage = (ScteMessage)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(scteMessage, "value");
        // The message's key, value and type are the only data copied; the surrogate is built fresh
        // for each call.
        ScteMessageSurrogate scteMessageSurrogate = new ScteMessageSurrogate(scteMessage.key, scteMessage.value, scteMessage.type);
        encoder.encodeSerializableValue(ScteMessageSurrogate.Companion.serializer(), scteMessageSurrogate);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserializing ScteMessageSurrogate not implemented");
    }
}
