package com.bitmovin.player.core.serializers2;

import app.util.KotlinChecks;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.horcrux.svg.g1_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import ul.e_2;

/**
 * Writes a SourceErrorCode as its value field alone, with a primitive descriptor named
 * "SourceErrorCode" rather than a structure.
 */
public final class SourceErrorCodeSerializer implements KSerializer {
   public static final SourceErrorCodeSerializer INSTANCE;
   public static final PrimitiveSerialDescriptor descriptor;

   private SourceErrorCodeSerializer() {
   }

   @Override
   public final void serialize(Encoder encoder, Object object) {
      SourceErrorCode value = (SourceErrorCode) object;
      KotlinChecks.checkNotNullParameter(encoder, "encoder");
      KotlinChecks.checkNotNullParameter(value, "value");
      // Only the value field is written. Nothing else from the code reaches the output.
      encoder.q(value.value);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      throw g1_2.i(decoder, "decoder", "Deserialization of SourceErrorCode not implemented");
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      SourceErrorCodeSerializer serializer = new SourceErrorCodeSerializer();
      INSTANCE = serializer;
      // The name "SourceErrorCode" must stay unique among primitive descriptors in the same
      // serializers module.
      descriptor = rh.g_2.d("SourceErrorCode", e_2.f);
   }
}
