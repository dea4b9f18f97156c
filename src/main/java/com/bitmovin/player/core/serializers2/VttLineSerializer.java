/*
 * Writes a WebVTT VttLine as either a number or a string. A LineValue is written as its double
 * value, and every other VttLine is written as the string "auto". The descriptor is taken from
 * VttLine's own companion serializer.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.media.subtitle.vtt.VttLine;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;

public final class VttLineSerializer implements KSerializer {
   public static final VttLineSerializer INSTANCE;
   public static final SerialDescriptor descriptor;

   private VttLineSerializer() {
   }

   @Override
   public final void serialize(Encoder encoder, Object object) {
      VttLine value = (VttLine) object;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      // Only LineValue carries a number. Any other subtype falls to the else branch.
      if (value instanceof VttLine.LineValue) {
         // A LineValue holding 3.0 is written as the primitive 3.0, with no surrounding object.
         encoder.encodeDouble(((VttLine.LineValue)value).value);
      } else {
         // The output type depends on the subtype: a double for LineValue, a string here. Readers
         // of the output must accept both.
         encoder.encodeString("auto");
      }

   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      throw new NotImplementedError("Deserializing VttLine not implemented");
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      VttLineSerializer serializer = new VttLineSerializer();
      INSTANCE = serializer;
      KSerializer lineSerializer = VttLine.Companion.serializer();
      // The descriptor comes from VttLine's companion serializer instead of being built here.
      descriptor = lineSerializer.getDescriptor();
   }
}
