/*
 * Encodes an AdvertisingConfig by copying it into an AdvertisingConfigSurrogate and handing that
 * to the surrogate's generated serializer. The schedule is wrapped in a ScheduleSurrogate before
 * the copy. DESCRIPTOR is borrowed from the surrogate serializer, so the written shape is exactly
 * the surrogate's. Decoding is not supported and throws NotImplementedError.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.advertising.AdvertisingConfig;

import app.surrogate.AdvertisingConfigSurrogate;
import app.surrogate.ScheduleSurrogate;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.NotImplementedError;

public final class AdvertisingConfigSerializer implements KSerializer {
    public static final AdvertisingConfigSerializer INSTANCE = new AdvertisingConfigSerializer();
    /**
     * Calling the companion's serializer() here initialises the surrogate serializer class, so its
     * descriptor is fully built before this field is assigned.
     */
    public static final SerialDescriptor DESCRIPTOR = AdvertisingConfigSurrogate.Companion.serializer().getDescriptor();

    private AdvertisingConfigSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter((AdvertisingConfig) value, "value");
        AdvertisingConfig advertisingConfig = (AdvertisingConfig) value;
        // The surrogate is given just two values, the schedule, wrapped in a ScheduleSurrogate,
        // and imaUiElements, and the encoder writes that surrogate in place of the config.
        encoder.encodeSerializableValue(AdvertisingConfigSurrogate.Companion.serializer(), new AdvertisingConfigSurrogate(new ScheduleSurrogate(advertisingConfig.schedule), advertisingConfig.imaUiElements));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserializing AdvertisingConfig not implemented");
    }
}
