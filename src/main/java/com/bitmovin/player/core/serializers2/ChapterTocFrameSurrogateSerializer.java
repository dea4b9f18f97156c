/*
 * Converts a chapter table-of-contents frame surrogate to and from an eight-element structure:
 * element id, root and ordered flags, child ids, nested ID3 sub-frames, a sub-frame count, and id
 * and type strings. Encoding writes every element in descriptor order. The two array elements use
 * the serializers at slots 3 and 4 of the surrogate's childSerializers array, and decoding and
 * childSerializers() read the same slots. Decoding accepts elements in whatever order the decoder
 * yields them and sets bit n of a mask for each index n it reads. It then passes that mask and the
 * values to the surrogate's constructor without checking the mask here.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.ChapterTocFrameSurrogate;

import com.bitmovin.player.api.metadata.id3.Id3Frame;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ChapterTocFrameSurrogateSerializer implements GeneratedSerializer {
    public static final ChapterTocFrameSurrogateSerializer INSTANCE = new ChapterTocFrameSurrogateSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    private ChapterTocFrameSurrogateSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        ChapterTocFrameSurrogate value = (ChapterTocFrameSurrogate) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value.elementId);
        output.encodeBooleanElement(desc, 1, value.isRoot);
        output.encodeBooleanElement(desc, 2, value.isOrdered);
        // Slots 3 and 4 hold the array serializers for children and subFrames; this method uses no
        // other slot, because strings, flags and the count go through the typed encode calls.
        KSerializer[] elementSerializers = ChapterTocFrameSurrogate.childSerializers;
        output.encodeSerializableElement(desc, 3, elementSerializers[3], value.children);
        output.encodeSerializableElement(desc, 4, elementSerializers[4], value.subFrames);
        output.encodeIntElement(desc, 5, value.subFrameCount);
        output.encodeStringElement(desc, 6, value.id);
        output.encodeStringElement(desc, 7, value.type);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        KSerializer[] elementSerializers = ChapterTocFrameSurrogate.childSerializers;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        // bit mask of the elements read so far
        int i = 0;
        // Fields start at null, false or 0, so an element the input leaves out keeps that value;
        // the mask, not these values, records whether the element was present.
        String elementId = null;
        String[] children = null;
        Id3Frame[] subFrames = null;
        String id = null;
        String type = null;
        boolean isOrdered = false;
        boolean isRoot = false;
        boolean hasMore = true;
        int subFrameCount = 0;
        while (hasMore) {
            // An index of -1 ends the loop; any index outside 0 to 7 other than -1 falls to the
            // default branch and throws UnknownFieldException.
            int k = input.decodeElementIndex(desc);
            switch (k) {
                default: {
                    throw new UnknownFieldException(k);
                }
                case -1: {
                    hasMore = false;
                    break;
                }

                // Each case sets the bit for its own index. 0x80 is 1 << 7, so reading only type
                // and id leaves i at 0xC0 (192).
                case 7: {
                    type = input.decodeStringElement(desc, 7);
                    i |= 0x80;
                    break;
                }
                case 6: {
                    id = input.decodeStringElement(desc, 6);
                    i |= 0x40;
                    break;
                }
                case 5: {
                    subFrameCount = input.decodeIntElement(desc, 5);
                    i |= 0x20;
                    break;
                }
                case 4: {
                    // The array decoded so far is passed as the previous value, so if index 4
                    // appears twice the serializer receives the earlier result.
                    subFrames = (Id3Frame[]) input.decodeSerializableElement(desc, 4, elementSerializers[4], subFrames);
                    i |= 0x10;
                    break;
                }
                case 3: {
                    children = (String[]) input.decodeSerializableElement(desc, 3, elementSerializers[3], children);
                    i |= 8;
                    break;
                }
                case 2: {
                    isOrdered = input.decodeBooleanElement(desc, 2);
                    i |= 4;
                    break;
                }
                case 1: {
                    isRoot = input.decodeBooleanElement(desc, 1);
                    i |= 2;
                    break;
                }
                // This is the last case, so leaving the switch without a break has no effect.
                case 0: {
                    elementId = input.decodeStringElement(desc, 0);
                    i |= 1;
                }
            }
        }
        input.endStructure(desc);
        // No required-field check happens here; the mask goes to the constructor with the values,
        // for example 0xFF (255) when all eight elements were read.
        return new ChapterTocFrameSurrogate(i, elementId, isRoot, isOrdered, children, subFrames, subFrameCount, id, type);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Lists the serializers in descriptor order. Strings, flags and the count use the built-in
        // serializers, while slots 3 and 4 come from the surrogate, so encoding, decoding and this
        // list agree.
        KSerializer[] elementSerializers = ChapterTocFrameSurrogate.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) elementSerializers[3], (KSerializer) elementSerializers[4], IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }

    static {
        // Passing INSTANCE links the descriptor to this serializer; it is non-null here only
        // because its field initializer appears above this static block. Each element is marked
        // required (false), in the same order as the indices 0 to 7 used by both directions.
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.ChapterTocFrameSurrogate", INSTANCE, 8);
        elements.addElement("elementId", false);
        elements.addElement("isRoot", false);
        elements.addElement("isOrdered", false);
        elements.addElement("children", false);
        elements.addElement("subFrames", false);
        elements.addElement("subFrameCount", false);
        elements.addElement("id", false);
        elements.addElement("type", false);
        descriptor = elements;
    }
}
