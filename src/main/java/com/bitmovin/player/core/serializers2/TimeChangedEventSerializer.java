/*
 * Converts PlayerEvent.TimeChanged to and from a structure with a single required double element,
 * time. Serialize writes that one element. Deserialize loops until the decoder signals the end,
 * tracks whether time was seen, and refuses input without it before building the event. Index 0 in
 * both methods refers to the element added in the static initializer.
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

public final class TimeChangedEventSerializer implements KSerializer {
   public static final TimeChangedEventSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   private TimeChangedEventSerializer() {
   }

   @Override
   public final void serialize(Encoder encoder, Object object) {
      PlayerEvent.TimeChanged value = (PlayerEvent.TimeChanged) object;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = (CompositeEncoder) encoder.beginStructure(serialDesc);
      // Element 0 is time. In a JSON format this gives an object like {"time": 12.5}.
      output.encodeDoubleElement(serialDesc, 0, value.time);
      output.endStructure(serialDesc);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      boolean decoding = true;
      int seen1 = 0;
      // Time starts at 0.0, but this default never reaches the event, because the mask check below
      // rejects input without a time element.
      double time = 0.0D;
      input.decodeSequentially();

      while(decoding) {
         // -1 ends decoding. Any other index besides 0 is not declared and throws
         // UnknownFieldException.
         int index = input.decodeElementIndex(serialDesc);
         switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               time = input.decodeDoubleElement(serialDesc, 0);
               seen1 |= 1;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(serialDesc);
      // every element is required
      if (1 != (seen1 & 1)) {
         // Input with no time element leaves seen1 at 0, and 0 & 1 = 0, which is not 1. The
         // missing-field exception names time.
         PluginExceptionsKt.throwMissingFieldException(seen1, 1, serialDesc);
         throw null;
      }
      return new PlayerEvent.TimeChanged(time);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      TimeChangedEventSerializer serializer = new TimeChangedEventSerializer();
      INSTANCE = serializer;
      // The descriptor is assigned to the field before its element is added. This works because
      // both steps act on the same object, and the descriptor is complete before the static block
      // finishes.
      descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.TimeChanged", null, 1);
      descriptor.addElement("time", false);
   }
}
