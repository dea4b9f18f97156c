/*
 * Maps ThumbnailCueSurrogate to and from a kotlinx.serialization structure with four required
 * elements (start, end, url, text) and four optional sprite elements named x, y, w and h.
 * serialize treats -1 in a sprite field as absent and skips it, so those keys appear only for
 * other values. deserialize records each element it reads in a bit mask and hands the mask, with
 * the values, to the surrogate's constructor. The uri element uses
 * ThumbnailCueSurrogate.childSerializers at index 2.
 */
package com.bitmovin.player.core.serializers2;

import android.net.Uri;

import app.surrogate.ThumbnailCueSurrogate;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ThumbnailSurrogateSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block, so the descriptor receives a non-null serializer
     * reference.
     */
    public static final ThumbnailSurrogateSerializer INSTANCE = new ThumbnailSurrogateSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Eight elements: the first four are required (false) and the last four optional (true),
        // which lets a format accept input that leaves out the sprite keys.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.ThumbnailSurrogate", (GeneratedSerializer) INSTANCE, 8);
        desc.addElement("start", false);
        desc.addElement("end", false);
        desc.addElement("url", false);
        desc.addElement("text", false);
        // The wire names x, y, w and h correspond to spriteX, spriteY, spriteWidth and
        // spriteHeight in serialize.
        desc.addElement("x", true);
        desc.addElement("y", true);
        desc.addElement("w", true);
        desc.addElement("h", true);
        descriptor = desc;
    }

    private ThumbnailSurrogateSerializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ThumbnailCueSurrogate thumbnailCueSurrogate = (ThumbnailCueSurrogate) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(thumbnailCueSurrogate, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The cast assumes the composite encoder from beginStructure is always a CompositeEncoder; any other
        // encoder fails here with ClassCastException.
        CompositeEncoder elementEncoder = output;
        // The two times are primitive doubles and text is a primitive string, so none of them is
        // written through a nullable path.
        elementEncoder.encodeDoubleElement(serialDescriptor, 0, thumbnailCueSurrogate.start);
        elementEncoder.encodeDoubleElement(serialDescriptor, 1, thumbnailCueSurrogate.end);
        // The URI goes through the surrogate's serializer at index 2, non-nullable, which is the
        // same entry deserialize uses.
        elementEncoder.encodeSerializableElement(serialDescriptor, 2, ThumbnailCueSurrogate.childSerializers[2], thumbnailCueSurrogate.uri);
        elementEncoder.encodeStringElement(serialDescriptor, 3, thumbnailCueSurrogate.text);
        // A sprite field equal to -1 is left out entirely. Example: spriteX = -1 and spriteY = 20
        // write y = 20 and no x.
        if (!(thumbnailCueSurrogate.spriteX == -1)) {
            elementEncoder.encodeIntElement(serialDescriptor, 4, thumbnailCueSurrogate.spriteX);
        }
        if (!(thumbnailCueSurrogate.spriteY == -1)) {
            elementEncoder.encodeIntElement(serialDescriptor, 5, thumbnailCueSurrogate.spriteY);
        }
        if (!(thumbnailCueSurrogate.spriteWidth == -1)) {
            elementEncoder.encodeIntElement(serialDescriptor, 6, thumbnailCueSurrogate.spriteWidth);
        }
        if (!(thumbnailCueSurrogate.spriteHeight == -1)) {
            elementEncoder.encodeIntElement(serialDescriptor, 7, thumbnailCueSurrogate.spriteHeight);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = ThumbnailCueSurrogate.childSerializers;
        input.decodeSequentially();
        // bit mask of the elements that were read
        int seen = 0;
        // Locals default to 0, 0.0 or null. An optional sprite key absent from the input leaves
        // its local at 0 and its bit clear, and the constructor receives both.
        double start = 0.0d;
        boolean reading = true;
        double end = 0.0d;
        int x = 0;
        String text = null;
        Uri uri = null;
        int y = 0;
        int width = 0;
        int height = 0;
        while (reading) {
            // Loops until -1. Keys may arrive in any order, and a later duplicate replaces an
            // earlier value.
            int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    start = input.decodeDoubleElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    end = input.decodeDoubleElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    uri = (Uri) input.decodeSerializableElement(serialDescriptor, 2, serializers[2], uri);
                    seen |= 4;
                    break;
                case 3:
                    // text is decoded as a primitive string, matching encodeStringElement in
                    // serialize.
                    text = input.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    // Bits 16 to 128 mark the optional sprite elements, and each is set only when
                    // its key is present.
                    x = input.decodeIntElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    y = input.decodeIntElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    width = input.decodeIntElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    height = input.decodeIntElement(serialDescriptor, 7);
                    seen |= 128;
                    break;
                default:
                    // Any index above 7 is outside the descriptor, so decoding stops here.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(serialDescriptor);
        // Example: input with only start, end, url and text gives seen = 15. Adding x and h gives
        // 15 + 16 + 128 = 159.
        return new ThumbnailCueSurrogate(seen, start, end, uri, text, x, y, width, height);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = ThumbnailCueSurrogate.childSerializers;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Per-index serializers in descriptor order. None is wrapped with getNullable, matching
        // the non-nullable encode and decode calls.
        return new KSerializer[]{doubleSerializer, doubleSerializer, serializers[2], StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
