/*
 * Converts PlayerEvent.Error to and from a two-element structure. Code is element 0 and is
 * delegated to PlayerErrorCodeSerializer, so it appears as an integer. Message is element 1 and is
 * a plain string. Deserialize gathers both elements into locals and marks each in a bitmask, then
 * requires both before building the event. The indexes used here must match the order set in the
 * static initializer.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class PlayerErrorEventSerializer implements KSerializer {
   public static final PlayerErrorEventSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   private PlayerErrorEventSerializer() {
   }

   @Override
   public final void serialize(Encoder encoder, Object object) {
      PlayerEvent.Error value = (PlayerEvent.Error) object;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      // Using the shared code serializer keeps the code element an integer, not a nested
      // structure.
      PlayerErrorCodeSerializer codeSerializer = PlayerErrorCodeSerializer.INSTANCE;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      CompositeEncoder writer = output;
      // Writing the code before the message keeps the output order equal to the descriptor's
      // element indexes.
      writer.encodeSerializableElement(serialDesc, 0, codeSerializer, value.code);
      writer.encodeStringElement(serialDesc, 1, value.message);
      output.endStructure(serialDesc);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      boolean decoding = true;
      int seen1 = 0;
      PlayerErrorCode code = null;
      String message = null;
      input.decodeSequentially();

      while(decoding) {
         // -1 marks the end of the structure. Any index other than 0 or 1 means input this
         // descriptor does not declare and raises UnknownFieldException.
         int index = input.decodeElementIndex(serialDesc);
         switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               // Decoding goes through the same code serializer as writing, so the input must use
               // the same integer form.
               code = (PlayerErrorCode)input.decodeSerializableElement(serialDesc, 0, PlayerErrorCodeSerializer.INSTANCE, code);
               // Bit 1 marks the code and bit 2 marks the message. Together they form the mask 3
               // that the check below requires.
               seen1 |= 1;
               break;
            case 1:
               message = input.decodeStringElement(serialDesc, 1);
               seen1 |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(serialDesc);
      // every element is required
      if (3 != (seen1 & 3)) {
         // For example, input with only a message gives seen1 2, and 2 & 3 = 2, which is not 3.
         // The missing-field exception then names code as the absent element.
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, serialDesc);
         throw null;
      }
      // The third constructor argument is passed as null, so only code and message come from the
      // input.
      return new PlayerEvent.Error(code, message, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PlayerErrorEventSerializer serializer = new PlayerErrorEventSerializer();
      INSTANCE = serializer;
      // The null second argument means the descriptor is not tied to a generated serializer. Its
      // count of 2 must match the two addElement calls.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Error", null, 2);
      serialDescriptor.addElement("code", false);
      serialDescriptor.addElement("message", false);
      descriptor = serialDescriptor;
   }
}
