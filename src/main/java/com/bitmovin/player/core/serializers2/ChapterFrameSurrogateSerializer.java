/*
 * Writes and reads ChapterFrameSurrogate as a nine-element structure. The element order, chapterId
 * through type, sets the indices used by serialize, deserialize and childSerializers alike.
 * Element 5, the Id3Frame array of sub-frames, is handled by the serializer that the surrogate
 * class publishes at index 5 of its childSerializers array; the other elements are strings, ints
 * and longs. Decoding gathers elements in any order into locals plus a presence bitmask, and
 * passes that mask to the surrogate's constructor instead of checking it here. As a
 * GeneratedSerializer, it also exposes its per-element serializers, and its type-parameter
 * serializers through the interface default.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.ChapterFrameSurrogate;

import com.bitmovin.player.api.metadata.id3.Id3Frame;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ChapterFrameSurrogateSerializer implements GeneratedSerializer {
    public static final ChapterFrameSurrogateSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final ChapterFrameSurrogateSerializer instance = new ChapterFrameSurrogateSerializer();
        INSTANCE = instance;
        // Unlike the other descriptors in this package, this one is given the serializer instance
        // itself; the count of 9 must match the addElement calls below.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.ChapterFrameSurrogate", instance, 9);
        serialDescriptor.addElement("chapterId", false);
        serialDescriptor.addElement("startTimeMs", false);
        serialDescriptor.addElement("endTimeMs", false);
        serialDescriptor.addElement("startOffset", false);
        serialDescriptor.addElement("endOffset", false);
        serialDescriptor.addElement("subFrames", false);
        serialDescriptor.addElement("subFrameCount", false);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("type", false);
        descriptor = serialDescriptor;
    }

    private ChapterFrameSurrogateSerializer() {
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final PluginGeneratedSerialDescriptor descriptor = ChapterFrameSurrogateSerializer.descriptor;
        // Each encode call names its element index, and all nine elements are written every time,
        // whatever their values.
        final CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeStringElement(descriptor, 0, ((ChapterFrameSurrogate)o).chapterId);
        structure.encodeIntElement(descriptor, 1, ((ChapterFrameSurrogate)o).startTimeMs);
        structure.encodeIntElement(descriptor, 2, ((ChapterFrameSurrogate)o).endTimeMs);
        structure.encodeLongElement(descriptor, 3, ((ChapterFrameSurrogate)o).startOffset);
        structure.encodeLongElement(descriptor, 4, ((ChapterFrameSurrogate)o).endOffset);
        // The sub-frame array is encoded with the surrogate's own child serializer, the same one
        // that deserialize and childSerializers use at index 5, so all three must stay in step.
        structure.encodeSerializableElement(descriptor, 5, ChapterFrameSurrogate.childSerializers[5], ((ChapterFrameSurrogate)o).subFrames);
        structure.encodeIntElement(descriptor, 6, ((ChapterFrameSurrogate)o).subFrameCount);
        structure.encodeStringElement(descriptor, 7, ((ChapterFrameSurrogate)o).id);
        structure.encodeStringElement(descriptor, 8, ((ChapterFrameSurrogate)o).type);
        structure.endStructure(descriptor);
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = ChapterFrameSurrogateSerializer.descriptor;
        final CompositeDecoder structure = decoder.beginStructure(descriptor);
        final KSerializer[] serializers = ChapterFrameSurrogate.childSerializers;
        structure.decodeSequentially();
        // Presence bits follow element index, from chapterId at 1 and startTimeMs at 2 up to type
        // at 256, so input carrying all nine elements yields 511.
        int seen = 0;
        long startOffset = 0L;
        long endOffset = 0L;
        int startTimeMs = 0;
        int endTimeMs = 0;
        int subFrameCount = 0;
        String chapterId = null;
        String id = null;
        String type = null;
        // Kept as Object because the child serializer returns an untyped value; it is passed back
        // as the previous value if element 5 appears again and is cast to Id3Frame[] only at
        // construction.
        Object subFrames = null;
        int reading = 1;
        while (reading != 0) {
            final int index = structure.decodeElementIndex(descriptor);
            // An index of -1 signals the end of the structure; any index above 8 is rejected as
            // unknown.
            switch (index) {
                case 8: {
                    type = structure.decodeStringElement(descriptor, 8);
                    seen |= 256;
                    break;
                }
                case 7: {
                    id = structure.decodeStringElement(descriptor, 7);
                    seen |= 128;
                    break;
                }
                case 6: {
                    subFrameCount = structure.decodeIntElement(descriptor, 6);
                    seen |= 64;
                    break;
                }
                case 5: {
                    subFrames = structure.decodeSerializableElement(descriptor, 5, serializers[5], subFrames);
                    seen |= 32;
                    break;
                }
                case 4: {
                    endOffset = structure.decodeLongElement(descriptor, 4);
                    seen |= 16;
                    break;
                }
                case 3: {
                    startOffset = structure.decodeLongElement(descriptor, 3);
                    seen |= 8;
                    break;
                }
                case 2: {
                    endTimeMs = structure.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    break;
                }
                case 1: {
                    startTimeMs = structure.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                }
                case 0: {
                    chapterId = structure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                }
                case -1: {
                    reading = 0;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        structure.endStructure(descriptor);
        // Elements that never appeared arrive here with their initial values (null for the strings
        // and the array, zero for the numbers), together with the mask that tells the constructor
        // which elements were read.
        return new ChapterFrameSurrogate(seen, chapterId, startTimeMs, endTimeMs, startOffset, endOffset, (Id3Frame[])subFrames, subFrameCount, id, type);
    }

    @Override
    public KSerializer[] childSerializers() {
        final KSerializer[] serializers = ChapterFrameSurrogate.childSerializers;
        final StringSerializer string = StringSerializer.INSTANCE;
        final IntSerializer integer = IntSerializer.INSTANCE;
        // The order must mirror the descriptor's element indices: two ints for the millisecond
        // times, two longs for the offsets, the array serializer at 5, then an int and two
        // strings.
        return new KSerializer[] { string, integer, integer, LongSerializer.INSTANCE, LongSerializer.INSTANCE, serializers[5], integer, string, string };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ChapterFrameSurrogateSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }
}
