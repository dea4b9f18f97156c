/*
 * Maps SingleSourceAdItemSurrogate to and from a three-element structure: an AdSourceType client
 * and two strings, offset and tag. The descriptor, childSerializers, the decode loop and serialize
 * all use indices 0, 1 and 2 for these fields in that order. The AdSourceType serializer is not
 * built here but taken from the surrogate's childSerializers at index 0. Decoding collects the
 * values and a presence bit mask and passes both to the surrogate constructor.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.SingleSourceAdItemSurrogate;

import com.bitmovin.player.api.advertising.AdSourceType;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SingleSourceAdItemSurrogateSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, also handed to its own descriptor as the GeneratedSerializer.
     */
    public static final SingleSourceAdItemSurrogateSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SingleSourceAdItemSurrogateSerializer serializer = new SingleSourceAdItemSurrogateSerializer();
        INSTANCE = serializer;
        // Three non-optional elements: client at 0, offset at 1 and tag at 2.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.SingleSourceAdItemSurrogate", serializer, 3);
        desc.addElement("client", false);
        desc.addElement("offset", false);
        desc.addElement("tag", false);
        descriptor = desc;
    }

    private SingleSourceAdItemSurrogateSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = SingleSourceAdItemSurrogate.childSerializers;
        // client uses the AdSourceType serializer the surrogate provides at position 0; offset and
        // tag use the non-null string serializer.
        return new KSerializer[]{childSerializers[0], StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] childSerializers = SingleSourceAdItemSurrogate.childSerializers;
        composite.decodeSequentially();
        String tag;
        String offset;
        AdSourceType client;
        boolean reading;
        // Bits 1, 2 and 4 mark client, offset and tag; for example, input with client and tag only
        // gives mask 1 | 4 = 5 and leaves offset null.
        mask = 0;
        reading = true;
        client = null;
        offset = null;
        tag = null;
        while (reading) {
            // Indices arrive in whatever order the decoder reports them; -1 ends reading.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The earlier client is passed as the previous value so a repeated element reaches
                // the decoder with what was read before.
                client = (AdSourceType) composite.decodeSerializableElement(desc, 0, childSerializers[0], client);
                mask |= 1;
            } else if (index == 1) {
                offset = composite.decodeStringElement(desc, 1);
                mask |= 2;
            } else {
                // Only index 2 is left as valid after -1, 0 and 1; any other index throws.
                if (index != 2) throw new UnknownFieldException(index);
                tag = composite.decodeStringElement(desc, 2);
                mask |= 4;
            }
        }
        composite.endStructure(desc);
        // The mask is passed first so the constructor can see which of the three fields were
        // present.
        return new SingleSourceAdItemSurrogate(mask, client, offset, tag);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        SingleSourceAdItemSurrogate value = (SingleSourceAdItemSurrogate) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        KSerializer[] childSerializers = SingleSourceAdItemSurrogate.childSerializers;
        CompositeEncoder writer = composite;
        // Fields are written in descriptor order, with client through the same surrogate-supplied
        // serializer used for decoding.
        writer.encodeSerializableElement(desc, 0, childSerializers[0], value.client);
        writer.encodeStringElement(desc, 1, value.offset);
        writer.encodeStringElement(desc, 2, value.tag);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }
}
