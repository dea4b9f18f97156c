/*
 * Converts Advertiser values to and from a two-element structure of name and id for
 * kotlinx.serialization through one shared instance. The static block builds the descriptor once.
 * serialize and deserialize both pass that descriptor to beginStructure and endStructure, so
 * element 0 means name and element 1 means id on both sides. Decoding accepts the elements in
 * whatever order the decoder reports them and records each one in a bitmask before it builds the
 * Advertiser.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.advertising.vast.Advertiser;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class AdvertiserSerializer implements KSerializer {
    public static final AdvertiserSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AdvertiserSerializer serializer = new AdvertiserSerializer();
        INSTANCE = serializer;
        // The serial name is the Advertiser class name and the count is two. Both elements are
        // added as non-optional, which is why deserialize insists on seeing both.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.vast.Advertiser", null, 2);
        desc.addElement("name", false);
        desc.addElement("id", false);
        descriptor = desc;
    }

    /**
     * The constructor is private, so INSTANCE stays the only instance.
     */
    private AdvertiserSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return AdvertiserSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Advertiser advertiser = (Advertiser)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(advertiser, "value");
        PluginGeneratedSerialDescriptor desc = AdvertiserSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Both values go through the nullable string path, so a null name or id is written as a
        // null element rather than skipped.
        composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, advertiser.name);
        composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, advertiser.id);
        composite.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = AdvertiserSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        boolean reading = true;
        // Bit 0 marks name as read and bit 1 marks id; a decoded null still sets its bit.
        int seen = 0;
        String id = null;
        String name = null;
        while(reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure marker, and any index other than 0 or 1 raises
            // UnknownFieldException.
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                name = (String)composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                seen |= 1;
            }
            else {
                if(index != 1) {
                    throw new UnknownFieldException(index);
                }
                id = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, id);
                seen |= 2;
            }
        }
        composite.endStructure(desc);
        // both elements are required
        if(3 != (seen & 3)) {
            // Example: input holding only name leaves seen = 1, and 1 & 3 = 1 is not 3, so the
            // helper reports id as missing using the descriptor's element names.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AdvertiserSerializer.descriptor);
            throw null;
        }
        return new Advertiser(name, id);
    }
}
