/*
 * Writes a ScheduleSurrogate as a structure with one element per AdItem, each encoded by
 * AdItemSerializer. Since the element count follows the list length, serialize builds its own
 * descriptor on every call. The shared static descriptor that getDescriptor reports has no
 * elements.
 */
package app.surrogate;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.core.serializers2.AdItemSerializer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;

public final class ScheduleSurrogateSerializer implements KSerializer<Object> {
   public static final ScheduleSurrogateSerializer INSTANCE;
   public static final SerialDescriptor descriptor;

   @Override
   public void serialize(Encoder encoder, Object value) {
      // Any value that is not a ScheduleSurrogate fails here with a ClassCastException.
      ScheduleSurrogate surrogate = (ScheduleSurrogate)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(surrogate, "value");
      // Each write builds a descriptor for the current schedule.
      final SerialDescriptor scheduleDescriptor = SerialDescriptorsKt.buildClassSerialDescriptor("ScheduleSurrogateDescriptor", new SerialDescriptor[0], builder -> {
         // One element per schedule entry, named by its position: "0", "1", ...
         for (int i = 0; i < surrogate.schedule.size(); i++) {
            builder.element(String.valueOf(i), AdItemSerializer.descriptor, CollectionsKt.emptyList(), false);
         }
         return Unit.INSTANCE;
      });
      // beginStructure, every encodeSerializableElement and endStructure must all receive this
      // same per-call descriptor, so that the element indexes match the element names declared
      // inside it.
      CompositeEncoder composite = encoder.beginStructure((SerialDescriptor)scheduleDescriptor);
      int index = 0;

      for(Object element : surrogate.schedule) {
         int nextIndex = index + 1;
         // Guards the int counter: after Integer.MAX_VALUE elements it would wrap to a negative
         // value, and throwIndexOverflow throws instead.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         AdItem item = (AdItem)element;
         // The index stays in step with list position, so the third AdItem is written at index 2.
         composite.encodeSerializableElement((SerialDescriptor)scheduleDescriptor, index, (KSerializer)AdItemSerializer.INSTANCE, item);
         index = nextIndex;
      }

      composite.endStructure((SerialDescriptor)scheduleDescriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ScheduleSurrogateSerializer instance = new ScheduleSurrogateSerializer();
      INSTANCE = instance;
      // This static descriptor has the same serial name as the per-call one but declares no
      // elements.
      descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("ScheduleSurrogateDescriptor", new SerialDescriptor[0], builder -> Unit.INSTANCE);
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      throw new NotImplementedError("Deserializing ScheduleSurrogate not implemented");
   }
}
