/*
 * Handles PlayerEvent.VrViewingDirectionChanged as a structure with no elements. Serialize opens
 * and immediately closes an empty structure. Deserialize reads until the end signal and rejects
 * any element. A new event is built with the no-argument constructor, so no state from the event
 * passes through in either direction.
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

public final class VrViewingDirectionChangedEventSerializer implements KSerializer {
   public static final VrViewingDirectionChangedEventSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   private VrViewingDirectionChangedEventSerializer() {
   }

   @Override
   public final void serialize(Encoder encoder, Object object) {
      PlayerEvent.VrViewingDirectionChanged value = (PlayerEvent.VrViewingDirectionChanged) object;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      // Nothing from the value is written. In a JSON format the output is {}.
      encoder.beginStructure(serialDesc).endStructure(serialDesc);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      boolean decoding = true;
      input.decodeSequentially();

      while(decoding) {
         // The descriptor declares zero elements, so any index other than the -1 end signal
         // reaches the default branch and throws UnknownFieldException.
         int index = input.decodeElementIndex(serialDesc);
         switch (index) {
            case -1:
               decoding = false;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(serialDesc);
      // The event is rebuilt solely from its no-argument constructor, because the input carries no
      // data for it.
      return new PlayerEvent.VrViewingDirectionChanged();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      VrViewingDirectionChangedEventSerializer serializer = new VrViewingDirectionChangedEventSerializer();
      INSTANCE = serializer;
      // An element count of 0 with no addElement calls is what makes the structure empty.
      descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChanged", null, 0);
   }
}
