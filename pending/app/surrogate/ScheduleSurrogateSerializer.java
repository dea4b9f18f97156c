package app.surrogate;

import app.lambdas.DispatchLambda;
import builders.Builders;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.core.serializers2.i_2;
import com.facebook.react.uimanager.d0_2;
import com.google.android.gms.internal.pal.m8_2;
import com.horcrux.svg.g1_2;
import coroutines.CoroutineScopes;
import descriptors.ClassDescriptor;
import descriptors.SerialDescriptor;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;
import helpers.KotlinHelpers;
import serialization.KSerializer;

/**
 * Write-only serializer for ScheduleSurrogate: each schedule entry is written as its own indexed
 * element of a per-call descriptor, and deserialize always throws.
 */
public final class ScheduleSurrogateSerializer implements KSerializer {
   public static final ScheduleSurrogateSerializer INSTANCE;
   public static final ClassDescriptor descriptor;

   @Override
   public void serialize(Encoder encoder, Object value) {
      ScheduleSurrogate surrogate = (ScheduleSurrogate)value;
      KotlinHelpers.checkParam(encoder, "encoder");
      KotlinHelpers.checkParam(surrogate, "value");
      // Each write builds a descriptor for the current schedule.
      final ClassDescriptor scheduleDescriptor = CoroutineScopes.buildClassDescriptor("ScheduleSurrogateDescriptor", new SerialDescriptor[0], new DispatchLambda(surrogate, 5));
      CompositeEncoder composite = encoder.beginStructure((SerialDescriptor)scheduleDescriptor);
      int index = 0;

      for(Object element : surrogate.schedule) {
         int nextIndex = index + 1;
         // The index counts up from zero, so it only goes negative after int overflow, and that
         // ends the write with an exception.
         if (index < 0) {
            m8_2.f0();
            throw null;
         }

         AdItem item = (AdItem)element;
         ((d0_2)composite).B((SerialDescriptor)scheduleDescriptor, index, (KSerializer)i_2.a, item);
         index = nextIndex;
      }

      // endStructure must close the structure opened with this same descriptor, even when the
      // schedule is empty and no element was written.
      composite.endStructure((SerialDescriptor)scheduleDescriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ScheduleSurrogateSerializer instance = new ScheduleSurrogateSerializer();
      INSTANCE = instance;
      // Static descriptor returned by getDescriptor; it carries no schedule entries.
      descriptor = CoroutineScopes.buildClassDescriptor("ScheduleSurrogateDescriptor", new SerialDescriptor[0], Builders.DEFAULT);
   }

   @Override
   public Object deserialize(Decoder decoder) {
      // Decoding is unsupported, so any read of this type fails here.
      throw g1_2.i(decoder, "decoder", "Deserializing ScheduleSurrogate not implemented");
   }
}
