/*
 * Encodes a SourceErrorCode as the bare integer in its value field, with a primitive INT
 * descriptor. Formats therefore expect a single number, which is the form
 * SourceErrorEventSerializer relies on for its code element.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.deficiency.SourceErrorCode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class SourceErrorCodeSerializer implements KSerializer {
   public static final SourceErrorCodeSerializer INSTANCE;
   public static final SerialDescriptor descriptor;

   private SourceErrorCodeSerializer() {
   }

   @Override
   public final void serialize(Encoder encoder, Object object) {
      SourceErrorCode value = (SourceErrorCode) object;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      // The value is written with encodeInt and no surrounding structure. A code whose value field
      // is 7 therefore comes out as just 7.
      encoder.encodeInt(value.value);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      throw new NotImplementedError("Deserialization of SourceErrorCode not implemented");
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      SourceErrorCodeSerializer serializer = new SourceErrorCodeSerializer();
      INSTANCE = serializer;
      // The descriptor's PrimitiveKind.INT must stay in step with the encodeInt call in serialize.
      // The name "SourceErrorCode" identifies this primitive descriptor.
      descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("SourceErrorCode", PrimitiveKind.INT.INSTANCE);
   }
}
