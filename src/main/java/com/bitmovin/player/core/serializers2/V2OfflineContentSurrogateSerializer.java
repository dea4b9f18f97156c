/*
 * Serializes V2OfflineContentSurrogate as three elements named "a", "b" and "c", holding in order
 * the source config, the content ID and the root folder. The source config is handled by the
 * serializer at position 0 of the static V2OfflineContentSurrogate.childSerializers array, and
 * both strings use the primitive string calls. serialize writes the elements in index order.
 * deserialize reads them in any order, sets a bit for each one seen, and passes the mask with the
 * values to the surrogate constructor. The descriptor is given this instance so it can build
 * element descriptors from childSerializers().
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.V2OfflineContentSurrogate;

import com.bitmovin.player.api.source.SourceConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class V2OfflineContentSurrogateSerializer implements GeneratedSerializer {
    public static final V2OfflineContentSurrogateSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        V2OfflineContentSurrogateSerializer obj = new V2OfflineContentSurrogateSerializer();
        INSTANCE = obj;
        final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.V2OfflineContentSurrogate", obj, 3);
        // In keyed formats such as JSON these names are the keys written out, so changing one
        // changes the encoded form.
        descriptor2.addElement("a", false);
        descriptor2.addElement("b", false);
        descriptor2.addElement("c", false);
        descriptor = descriptor2;
    }

    private V2OfflineContentSurrogateSerializer() {}

    @Override
    public final void serialize(Encoder encoder, Object value) {
        V2OfflineContentSurrogate surrogate = (V2OfflineContentSurrogate)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(surrogate, "value");
        CompositeEncoder beginStructure = encoder.beginStructure(V2OfflineContentSurrogateSerializer.descriptor);
        beginStructure.encodeSerializableElement(
            V2OfflineContentSurrogateSerializer.descriptor,
            0,
            V2OfflineContentSurrogate.childSerializers[0],
            surrogate.sourceConfig
        );
        // contentID goes to element 1 ("b") and rootFolder to element 2 ("c").
        beginStructure.encodeStringElement(V2OfflineContentSurrogateSerializer.descriptor, 1, surrogate.contentID);
        beginStructure.encodeStringElement(V2OfflineContentSurrogateSerializer.descriptor, 2, surrogate.rootFolder);
        beginStructure.endStructure(V2OfflineContentSurrogateSerializer.descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor frameworkDescriptor = V2OfflineContentSurrogateSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(frameworkDescriptor);
        final KSerializer[] childSerializers = V2OfflineContentSurrogate.childSerializers;
        beginStructure.decodeSequentially();
        boolean someCondition = true;
        // Bits 1, 2 and 4 mark "a", "b" and "c". For example, input with "a" and "c" only ends
        // with bitMask 5, and stringValue is still null.
        int bitMask = 0;
        // These are declared out of element order: stringValue holds element 1 (contentID) and
        // stringValue2 holds element 2 (rootFolder), which matches the constructor's argument
        // order below.
        String stringValue = null;
        SourceConfig sourceConfig = null;
        String stringValue2 = null;
        while (someCondition) {

            final int index = beginStructure.decodeElementIndex(frameworkDescriptor);
            if (index == -1) {
                someCondition = false;
                continue;
            }
            if (index == 0) {
                sourceConfig = (SourceConfig)beginStructure.decodeSerializableElement(frameworkDescriptor, 0, childSerializers[0], sourceConfig);
                bitMask |= 1;
                continue;
            }
            if (index == 1) {
                stringValue = beginStructure.decodeStringElement(frameworkDescriptor, 1);
                bitMask |= 2;
                continue;
            }
            if (index == 2) {
                stringValue2 = beginStructure.decodeStringElement(frameworkDescriptor, 2);
                bitMask |= 4;
                continue;
            }
            throw new UnknownFieldException(index);
        }

        beginStructure.endStructure(frameworkDescriptor);
        // No missing-field check runs here; the mask and values go to the constructor as they are.
        return new V2OfflineContentSurrogate(bitMask, sourceConfig, stringValue, stringValue2);
    }

    @Override
    public KSerializer[] childSerializers() {
        final KSerializer[] childSerializers = V2OfflineContentSurrogate.childSerializers;
        // The array order must follow the descriptor's element indices: source config first, then
        // the two strings.
        return new KSerializer[] { childSerializers[0], StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return V2OfflineContentSurrogateSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The surrogate has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
