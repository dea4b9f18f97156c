/*
 * Writes an Android Bitmap as a single string: a PNG data URI whose payload is the Base64 of the
 * compressed image bytes. The descriptor declares a primitive string kind named "bitmap" to match.
 * Reading a bitmap back is not supported and always throws.
 */
package com.bitmovin.player.core.serializers2;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BitmapSerializer implements KSerializer {
    public static final BitmapSerializer INSTANCE = new BitmapSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("bitmap", PrimitiveKind.STRING.INSTANCE);

    private BitmapSerializer() {
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserializing Bitmap not implemented");
    }

    @Override // KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        Bitmap value = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The image is first compressed into an in-memory buffer, so the whole PNG is available
        // before encoding. PNG is lossless, so the quality argument 100 does not change the
        // output.
        value.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        encoder.encodeString("data:image/png;base64," + Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0));
    }
}
