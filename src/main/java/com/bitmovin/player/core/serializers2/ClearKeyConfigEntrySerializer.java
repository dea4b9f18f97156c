/*
 * Converts a ClearKey DRM entry to and from a structure with a required key string at index 0 and
 * an optional, nullable kid at index 1. Encoding always writes key, and writes kid only when it is
 * non-null or the encoder asks for default values. Decoding tracks which indices arrived in a bit
 * mask and fails when key is absent. It uses null for a kid that never appeared.
 */
package com.bitmovin.player.core.serializers2;

import android.annotation.TargetApi;

import com.bitmovin.player.api.drm.ClearKeyConfigEntry;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@TargetApi(value=21)
public final class ClearKeyConfigEntrySerializer implements KSerializer {
    public static final ClearKeyConfigEntrySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created inside the static block before the descriptor; the descriptor is
        // given null, not this instance, as its generated serializer.
        ClearKeyConfigEntrySerializer clearKeyConfigEntry = new ClearKeyConfigEntrySerializer();
        INSTANCE = clearKeyConfigEntry;
        PluginGeneratedSerialDescriptor clearKey = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.drm.ClearKeyConfigEntry", null, 2);
        clearKey.addElement("key", false);
        // The flag true marks kid optional, which lets serialize leave it out and lets deserialize
        // accept input without it.
        clearKey.addElement("kid", true);
        descriptor = clearKey;
    }

    private ClearKeyConfigEntrySerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        ClearKeyConfigEntry value = (ClearKeyConfigEntry) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = ClearKeyConfigEntrySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value.key);
        // The encoder decides whether default values are written. When it declines and kid is
        // null, the structure ends after key alone.
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(desc, 1);
        if (!(shouldEncodeElementDefault || value.kid != null)) {
            output.endStructure(desc);
            return;
        }
        output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.kid);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = ClearKeyConfigEntrySerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        // bit mask of the elements read so far
        int i = 0;
        String key = null;
        String kid = null;
        boolean hasMore = true;
        while (hasMore) {
            int j = input.decodeElementIndex(desc);
            switch (j) {
                default: {
                    throw new UnknownFieldException(j);
                }
                case -1: {
                    hasMore = false;
                    break;
                }

                case 1: {
                    // The nullable string read accepts an explicit null kid in the input and still
                    // sets bit 1.
                    kid = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, kid);
                    i |= 2;
                    break;
                }
                case 0: {
                    key = input.decodeStringElement(desc, 0);
                    i |= 1;
                }
            }
        }
        input.endStructure(desc);
        // Bit 0 is the only required bit: a mask of 2 (kid only) fails, while 1 or 3 builds the
        // entry.
        boolean hasKey = (i & 1) == 1;
        if (hasKey) {
            // A clear bit 1 means kid never arrived, so the entry gets null for it.
            String kidValue = (i & 2) != 0 ? kid : null;
            return new ClearKeyConfigEntry(key, kidValue);
        }
        // This line is reached only when key is missing. The helper reports the absent element and
        // throws, and throw null only closes the path for the compiler.
        PluginExceptionsKt.throwMissingFieldException(i, 1, desc);
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
