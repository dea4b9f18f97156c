/*
 * Encodes a PlayerErrorCode as a bare integer, its value field, instead of as an enum name or a
 * nested object. The primitive INT descriptor tells formats to expect a single number, and
 * PlayerErrorEventSerializer uses this class for its code element.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class PlayerErrorCodeSerializer implements KSerializer {
   public static final PlayerErrorCodeSerializer INSTANCE;
   public static final SerialDescriptor descriptor;

   private PlayerErrorCodeSerializer() {
   }

   @Override
   public final void serialize(Encoder encoder, Object object) {
      PlayerErrorCode value = (PlayerErrorCode) object;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      // A code whose value field is 42 is written as the plain number 42. encodeInt is called
      // without beginStructure, so no wrapper object is produced.
      encoder.encodeInt(value.value);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      throw new NotImplementedError("Deserialization of PlayerErrorCode not implemented");
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PlayerErrorCodeSerializer serializer = new PlayerErrorCodeSerializer();
      INSTANCE = serializer;
      // The name "PlayerErrorCode" identifies this primitive descriptor. PrimitiveKind.INT must
      // match the encodeInt call in serialize.
      descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("PlayerErrorCode", PrimitiveKind.INT.INSTANCE);
   }
}
