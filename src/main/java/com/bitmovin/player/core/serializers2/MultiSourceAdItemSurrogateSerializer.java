/*
 * Serializes MultiSourceAdItemSurrogate as three elements: "client" (an AdSourceType), "offset" (a
 * string) and "tag" (a List). The serializers for client and tag come from the static
 * MultiSourceAdItemSurrogate.childSerializers array at positions 0 and 2, while offset uses the
 * primitive string calls. serialize writes elements in index order. deserialize accepts them in
 * any order, sets one bit per element seen, and passes the mask with the three values to the
 * surrogate's constructor. The descriptor receives this instance so it can derive element
 * descriptors from childSerializers().
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.MultiSourceAdItemSurrogate;

import com.bitmovin.player.api.advertising.AdSourceType;

import java.util.List;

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

public final class MultiSourceAdItemSurrogateSerializer implements GeneratedSerializer {
    public static final MultiSourceAdItemSurrogateSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        MultiSourceAdItemSurrogateSerializer obj = new MultiSourceAdItemSurrogateSerializer();
        INSTANCE = obj;
        final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.MultiSourceAdItemSurrogate", obj, 3);
        descriptor2.addElement("client", false);
        descriptor2.addElement("offset", false);
        descriptor2.addElement("tag", false);
        descriptor = descriptor2;
    }

    private MultiSourceAdItemSurrogateSerializer() {}

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MultiSourceAdItemSurrogate surrogate = (MultiSourceAdItemSurrogate)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(surrogate, "value");
        CompositeEncoder beginStructure = encoder.beginStructure(MultiSourceAdItemSurrogateSerializer.descriptor);
        // serialize, deserialize and childSerializers() all read this same static array, so
        // replacing a serializer in it changes all three together. Position 1 of the array is not
        // read here.
        final KSerializer[] childSerializers = MultiSourceAdItemSurrogate.childSerializers;
        beginStructure.encodeSerializableElement(
            MultiSourceAdItemSurrogateSerializer.descriptor,
            0,
            childSerializers[0],
            surrogate.client
        );
        beginStructure.encodeStringElement(MultiSourceAdItemSurrogateSerializer.descriptor, 1, surrogate.offset);
        beginStructure.encodeSerializableElement(
            MultiSourceAdItemSurrogateSerializer.descriptor,
            2,
            childSerializers[2],
            surrogate.tag
        );
        beginStructure.endStructure(MultiSourceAdItemSurrogateSerializer.descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor frameworkDescriptor = MultiSourceAdItemSurrogateSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(frameworkDescriptor);
        final KSerializer[] childSerializers = MultiSourceAdItemSurrogate.childSerializers;
        beginStructure.decodeSequentially();
        boolean someCondition = true;
        // Bits 1, 2 and 4 mark client, offset and tag. For example, input with client and tag but
        // no offset ends with bitMask 5, and stringValue is still null.
        int bitMask = 0;
        AdSourceType adSourceType = null;
        String stringValue = null;
        List list = null;
        while (someCondition) {

            final int index = beginStructure.decodeElementIndex(frameworkDescriptor);
            if (index == -1) {
                someCondition = false;
                continue;
            }
            if (index == 0) {
                // The previous adSourceType is passed as the prior value; it is null the first
                // time index 0 is seen.
                adSourceType = (AdSourceType)beginStructure.decodeSerializableElement(frameworkDescriptor, 0, childSerializers[0], adSourceType);
                bitMask |= 1;
                continue;
            }
            if (index == 1) {
                stringValue = beginStructure.decodeStringElement(frameworkDescriptor, 1);
                bitMask |= 2;
                continue;
            }
            if (index == 2) {
                list = (List)beginStructure.decodeSerializableElement(frameworkDescriptor, 2, childSerializers[2], list);
                bitMask |= 4;
                continue;
            }
            // Any index outside 0 to 2, other than the end marker -1, is not declared by the
            // descriptor and is rejected.
            throw new UnknownFieldException(index);
        }

        beginStructure.endStructure(frameworkDescriptor);
        // No missing-field check runs in this method; the mask and any null values go straight to
        // the constructor.
        return new MultiSourceAdItemSurrogate(bitMask, adSourceType, stringValue, list);
    }

    @Override
    public KSerializer[] childSerializers() {
        final KSerializer[] childSerializers = MultiSourceAdItemSurrogate.childSerializers;
        // Index 1 is StringSerializer because offset is encoded as a string. The array order must
        // match the descriptor's element order.
        return new KSerializer[] { childSerializers[0], StringSerializer.INSTANCE, childSerializers[2] };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return MultiSourceAdItemSurrogateSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The surrogate is not generic, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
