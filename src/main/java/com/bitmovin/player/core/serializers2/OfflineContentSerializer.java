/*
 * Serializes OfflineContent by converting it to a V2OfflineContentSurrogate and delegating to that
 * surrogate's serializer. Deserializing decodes the surrogate and rebuilds the content through
 * OfflineContent.Companion.create. Borrowing the surrogate's descriptor makes the content's
 * encoded shape exactly the surrogate's.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.V2OfflineContentSurrogate;

import com.bitmovin.player.offline.OfflineContent;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OfflineContentSerializer implements KSerializer {
    public static final OfflineContentSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        OfflineContentSerializer obj = new OfflineContentSerializer();
        INSTANCE = obj;
        descriptor = V2OfflineContentSurrogate.Companion.serializer().getDescriptor();
    }

    private OfflineContentSerializer() {}

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OfflineContent content = (OfflineContent)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "value");
        encoder.encodeSerializableValue(
            V2OfflineContentSurrogate.Companion.serializer(),
            new V2OfflineContentSurrogate(content.sourceConfig, content.contentId, content.rootFolder)
        );
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final V2OfflineContentSurrogate surrogate = (V2OfflineContentSurrogate) decoder.decodeSerializableValue(V2OfflineContentSurrogate.Companion.serializer());
        final OfflineContent.Companion companion = OfflineContent.Companion;
        // create takes rootFolder before contentID, the reverse of the surrogate constructor.
        // Swapping these arguments would mix up the two strings without any type error.
        return OfflineContent.Companion.create(surrogate.sourceConfig, surrogate.rootFolder, surrogate.contentID, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return OfflineContentSerializer.descriptor;
    }
}
