/*
 * Converts android.net.Uri to and from a single string. Serialize writes the Uri's toString form,
 * and deserialize parses a decoded string back with Uri.parse. The descriptor declares a primitive
 * string kind, so formats treat the value as a plain string rather than a structure.
 */
package com.bitmovin.player.core.serializers2;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UriSerializer implements KSerializer {
    public static final UriSerializer INSTANCE = new UriSerializer();
    /**
     * The serial name "Uri" is paired with the STRING primitive kind, which matches the
     * encodeString and decodeString calls below.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Uri", PrimitiveKind.STRING.INSTANCE);

    private UriSerializer() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Uri parse = Uri.parse(decoder.decodeString());
        // Guards against a null from the platform call before returning the parsed Uri.
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        return parse;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Uri value = (Uri) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        String uri = value.toString();
        // Guards against a null string from toString before it is encoded.
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        encoder.encodeString(uri);
    }
}
