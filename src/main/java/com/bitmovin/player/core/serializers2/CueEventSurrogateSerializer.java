/*
 * Reads and writes CueEventSurrogate values as a six-element structure: start and end times,
 * optional text, html and image, and the vtt properties. The descriptor built in the static block
 * fixes each element's name and index, and serialize, deserialize and childSerializers all address
 * elements by those same indices. The image and vtt elements use serializers held in
 * CueEventSurrogate.childSerializers, which this class reads rather than defines.
 */
package com.bitmovin.player.core.serializers2;

import android.graphics.Bitmap;

import com.bitmovin.player.media.subtitle.vtt.VttProperties;

import app.surrogate.CueEventSurrogate;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CueEventSurrogateSerializer implements GeneratedSerializer {
    /**
     * Must be initialised before the static block below, which passes it to the descriptor; Java
     * runs static initialisers in textual order.
     */
    public static final CueEventSurrogateSerializer INSTANCE = new CueEventSurrogateSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element order here defines the indices 0 to 5 used everywhere else in the class; the
        // true flag marks text, html and image as optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.CueEventSurrogate", INSTANCE, 6);
        pluginDescriptor.addElement("start", false);
        pluginDescriptor.addElement("end", false);
        pluginDescriptor.addElement("text", true);
        pluginDescriptor.addElement("html", true);
        pluginDescriptor.addElement("image", true);
        pluginDescriptor.addElement("vtt", false);
        descriptor = pluginDescriptor;
    }

    private CueEventSurrogateSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KSerializer[] childSerializers;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CueEventSurrogateSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        childSerializers = CueEventSurrogate.childSerializers;
        compositeDecoder.decodeSequentially();
        String text = null;
        String html = null;
        double start = 0.0d;
        double end = 0.0d;
        VttProperties vttProperties = null;
        boolean reading = true;
        Bitmap bitmap = null;
        // Each decoded element sets one bit: start 1, end 2, text 4, html 8, image 16, vtt 32. For
        // input holding start, end and vtt only, mask ends as 1|2|32 = 35 and the three optional
        // fields stay null.
        int mask = 0;
        while (reading) {
            // -1 signals that the structure has no more elements.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                start = compositeDecoder.decodeDoubleElement(descriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                end = compositeDecoder.decodeDoubleElement(descriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                // The field's current value goes in as the previous value; it is null unless the
                // key already appeared.
                text = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, text);
                mask |= 4;
            } else if (index == 3) {
                html = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, html);
                mask |= 8;
            } else if (index == 4) {
                bitmap = (Bitmap) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, childSerializers[4], bitmap);
                mask |= 16;
            } else if (index != 5) {
                // Any index outside 0 to 5 aborts decoding.
                throw new UnknownFieldException(index);
            } else {
                vttProperties = (VttProperties) compositeDecoder.decodeSerializableElement(descriptor, 5, childSerializers[5], vttProperties);
                mask |= 32;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The bitmask goes first so the surrogate receives which elements were read; start and end
        // stay 0.0 if absent, since no bit is checked here.
        return new CueEventSurrogate(mask, start, end, text, html, bitmap, vttProperties);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers;
        childSerializers = CueEventSurrogate.childSerializers;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor: two doubles, nullable text and html, a nullable wrapper
        // around the image serializer, and the vtt serializer as is.
        return new KSerializer[]{doubleSerializer, doubleSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(childSerializers[4]), childSerializers[5]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CueEventSurrogate cueEventSurrogate = (CueEventSurrogate) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(cueEventSurrogate, "value");
        PluginGeneratedSerialDescriptor descriptor = CueEventSurrogateSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        CompositeEncoder encoderImpl = compositeEncoder;
        encoderImpl.encodeDoubleElement(descriptor, 0, cueEventSurrogate.start);
        encoderImpl.encodeDoubleElement(descriptor, 1, cueEventSurrogate.end);
        String text = cueEventSurrogate.text;
        // Null optional fields are skipped rather than written as null, so the output omits the
        // key and decoding leaves the field null.
        if (text != null) {
            encoderImpl.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, text);
        }
        String html = cueEventSurrogate.html;
        if (html != null) {
            encoderImpl.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, html);
        }
        KSerializer[] childSerializers = CueEventSurrogate.childSerializers;
        Bitmap bitmap = cueEventSurrogate.image;
        if (bitmap != null) {
            encoderImpl.encodeNullableSerializableElement(descriptor, 4, childSerializers[4], bitmap);
        }
        // vtt is always written, matching its non-optional descriptor entry.
        encoderImpl.encodeSerializableElement(descriptor, 5, childSerializers[5], cueEventSurrogate.vtt);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }
}
