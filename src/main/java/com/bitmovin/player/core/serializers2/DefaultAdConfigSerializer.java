/*
 * Encodes a DefaultAdConfig by wrapping its replace-content duration in a DefaultAdConfigSurrogate
 * and handing that to the surrogate's own serializer, so the output shape is entirely the
 * surrogate's. deserialize always throws NotImplementedError.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.core.advertising.DefaultAdConfig;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.surrogate.DefaultAdConfigSurrogate;
import kotlin.NotImplementedError;

public final class DefaultAdConfigSerializer implements KSerializer {
    public static final DefaultAdConfigSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        INSTANCE = new DefaultAdConfigSerializer();
        // Reusing the surrogate serializer's descriptor keeps getDescriptor consistent with what
        // serialize actually emits.
        descriptor = DefaultAdConfigSurrogate.Companion.serializer().getDescriptor();
    }

    private DefaultAdConfigSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return DefaultAdConfigSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DefaultAdConfig adConfig = (DefaultAdConfig)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adConfig, "value");
        // Only getReplaceContentDuration is passed to the surrogate constructor, so it is the only
        // config value that reaches the output.
        encoder.encodeSerializableValue(DefaultAdConfigSurrogate.Companion.serializer(), new DefaultAdConfigSurrogate(adConfig.getReplaceContentDuration()));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserializing DefaultAdConfig is not implemented");
    }
}
