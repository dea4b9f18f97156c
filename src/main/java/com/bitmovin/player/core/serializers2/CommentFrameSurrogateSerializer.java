/*
 * Encodes and decodes CommentFrameSurrogate as a structure of five required string elements:
 * language, description, text, id and type, at indexes 0 to 4. Decoding reads elements in whatever
 * order the decoder reports them and sets one bit per element in a mask. It then passes that mask,
 * with the values, to the surrogate's mask-taking constructor. Encoding writes all five in index
 * order between beginStructure and endStructure.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.CommentFrameSurrogate;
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

public final class CommentFrameSurrogateSerializer implements GeneratedSerializer {
    public static final CommentFrameSurrogateSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CommentFrameSurrogateSerializer commentFrameSurrogateSerializer = new CommentFrameSurrogateSerializer();
        INSTANCE = commentFrameSurrogateSerializer;
        // The element count 5 must equal the number of addElement calls below; each element is
        // added with the optional flag false, so each one is required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.CommentFrameSurrogate", commentFrameSurrogateSerializer, 5);
        serialDescriptor.addElement("language", false);
        serialDescriptor.addElement("description", false);
        serialDescriptor.addElement("text", false);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("type", false);
        descriptor = serialDescriptor;
    }

    private CommentFrameSurrogateSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        // Bit n is set when element n is read: reading language and text gives 1 | 4 = 5, and
        // reading all five gives 31. The mask is handed unchanged to the surrogate constructor.
        int readMask = 0;
        String language = null;
        String description = null;
        String text = null;
        String id = null;
        String type = null;
        boolean reading = true;
        while (reading) {
            // An index of -1 is the decoder's end-of-structure signal and stops the loop; indexes
            // 0 to 4 map to the five elements, and any other index raises UnknownFieldException.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                language = input.decodeStringElement(serialDescriptor, 0);
                readMask |= 1;
            } else if (index == 1) {
                description = input.decodeStringElement(serialDescriptor, 1);
                readMask |= 2;
            } else if (index == 2) {
                text = input.decodeStringElement(serialDescriptor, 2);
                readMask |= 4;
            } else if (index == 3) {
                id = input.decodeStringElement(serialDescriptor, 3);
                readMask |= 8;
            } else {
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                type = input.decodeStringElement(serialDescriptor, 4);
                readMask |= 16;
            }
        }
        // endStructure has to follow the loop so the decoder consumes the end of the structure
        // before the surrogate is built from the collected values.
        input.endStructure(serialDescriptor);
        return new CommentFrameSurrogate(readMask, language, description, text, id, type);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommentFrameSurrogate surrogate = (CommentFrameSurrogate) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(surrogate, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // All five elements are written in index order 0 to 4 with no default check, so a
        // surrogate always produces five elements and decoding it sets the mask to 31.
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        CompositeEncoder compositeOutput = output;
        compositeOutput.encodeStringElement(serialDescriptor, 0, surrogate.language);
        compositeOutput.encodeStringElement(serialDescriptor, 1, surrogate.description);
        compositeOutput.encodeStringElement(serialDescriptor, 2, surrogate.text);
        compositeOutput.encodeStringElement(serialDescriptor, 3, surrogate.id);
        compositeOutput.encodeStringElement(serialDescriptor, 4, surrogate.type);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }
}
