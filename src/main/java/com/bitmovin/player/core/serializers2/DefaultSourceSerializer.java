/*
 * Writes an InternalSource by reducing it to a SourceSurrogate holding only the source's id and
 * config, then encoding that with the surrogate's serializer. The descriptor is borrowed from the
 * same surrogate serializer, so the declared shape matches what is written.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.core.source.InternalSource;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;

public final class DefaultSourceSerializer implements KSerializer {
   public static final DefaultSourceSerializer INSTANCE;
   public static final SerialDescriptor descriptor;

   private DefaultSourceSerializer() {
   }

   @Override
   public final void serialize(Encoder encoder, Object object) {
      InternalSource value = (InternalSource) object;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      // Only id and config are carried over. Any other state of the source does not appear in the
      // output.
      SourceSurrogate surrogate = new SourceSurrogate(value.getId(), value.getConfig());
      KSerializer surrogateSerializer = SourceSurrogate.Companion.serializer();
      encoder.encodeSerializableValue(surrogateSerializer, surrogate);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      throw new NotImplementedError("Deserializing DefaultSource not implemented");
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      DefaultSourceSerializer serializer = new DefaultSourceSerializer();
      INSTANCE = serializer;
      KSerializer surrogateSerializer = SourceSurrogate.Companion.serializer();
      // The descriptor comes from the surrogate serializer rather than being built here. Changes
      // to SourceSurrogate's fields therefore change this descriptor as well.
      descriptor = surrogateSerializer.getDescriptor();
   }
}
