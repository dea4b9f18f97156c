/*
 * Converts PlayerEvent.TimeShift to and from a structure with two double elements: position at
 * index 0 and target at index 1. Serialize writes both in index order. Deserialize accepts them in
 * any order, records each in a bitmask, and requires both before constructing the event with
 * position first and target second.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class TimeShiftEventSerializer implements KSerializer {
   public static final TimeShiftEventSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   private TimeShiftEventSerializer() {
   }

   @Override
   public final void serialize(Encoder encoder, Object object) {
      PlayerEvent.TimeShift value = (PlayerEvent.TimeShift) object;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = (CompositeEncoder) encoder.beginStructure(serialDesc);
      // Position is written before target, matching indexes 0 and 1 in the descriptor.
      output.encodeDoubleElement(serialDesc, 0, value.position);
      output.encodeDoubleElement(serialDesc, 1, value.target);
      output.endStructure(serialDesc);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      boolean decoding = true;
      int seen1 = 0;
      // Both default to 0.0, but the mask check below prevents a default from being used silently.
      double position = 0.0D;
      double target = 0.0D;
      input.decodeSequentially();

      while(decoding) {
         // -1 signals the end of the structure. Indexes other than 0 or 1 raise
         // UnknownFieldException.
         int index = input.decodeElementIndex(serialDesc);
         switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               position = input.decodeDoubleElement(serialDesc, 0);
               // Position sets bit 1 and target sets bit 2. Both together give the required mask
               // 3.
               seen1 |= 1;
               break;
            case 1:
               target = input.decodeDoubleElement(serialDesc, 1);
               seen1 |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(serialDesc);
      // every element is required
      if (3 != (seen1 & 3)) {
         // For example, input with only target gives seen1 2, and 2 & 3 = 2, so the exception
         // reports position as missing.
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, serialDesc);
         throw null;
      }
      // Argument order matters: both values are doubles, so swapping them would compile but
      // exchange position and target.
      return new PlayerEvent.TimeShift(position, target);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      TimeShiftEventSerializer serializer = new TimeShiftEventSerializer();
      INSTANCE = serializer;
      // The count of 2 matches the two addElement calls. Their order fixes which index means
      // position and which means target.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.TimeShift", null, 2);
      serialDescriptor.addElement("position", false);
      serialDescriptor.addElement("target", false);
      descriptor = serialDescriptor;
   }
}
