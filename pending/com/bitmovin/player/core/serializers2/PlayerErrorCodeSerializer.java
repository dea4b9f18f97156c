package com.bitmovin.player.core.serializers2;

import app.util.KotlinChecks;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.horcrux.svg.g1_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import ul.e_2;

/**
 * Writes a PlayerErrorCode as its value field alone, with a primitive descriptor named
 * "PlayerErrorCode" rather than a structure.
 */
public final class PlayerErrorCodeSerializer implements KSerializer {
   public static final PlayerErrorCodeSerializer INSTANCE;
   public static final PrimitiveSerialDescriptor descriptor;

   private PlayerErrorCodeSerializer() {
   }

   @Override
   public final void serialize(Encoder encoder, Object object) {
      PlayerErrorCode value = (PlayerErrorCode) object;
      KotlinChecks.checkNotNullParameter(encoder, "encoder");
      KotlinChecks.checkNotNullParameter(value, "value");
      // Only the value field is written. Nothing else from the code reaches the output.
      encoder.q(value.value);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      throw g1_2.i(decoder, "decoder", "Deserialization of PlayerErrorCode not implemented");
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PlayerErrorCodeSerializer serializer = new PlayerErrorCodeSerializer();
      INSTANCE = serializer;
      // The name "PlayerErrorCode" must stay unique among primitive descriptors in the same
      // serializers module.
      descriptor = rh.g_2.d("PlayerErrorCode", e_2.f);
   }
}
