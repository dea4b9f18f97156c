/*
 * Writes an id3 ChapterFrame by copying its fields into a ChapterFrameSurrogate and letting the
 * surrogate's generated serializer encode that copy. The descriptor is taken from the same
 * surrogate serializer, so formats see the surrogate's element layout for ChapterFrame values.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.ChapterFrameSurrogate;
import com.bitmovin.player.api.metadata.id3.ChapterFrame;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;

public final class ChapterFrameSerializer implements KSerializer {
   public static final ChapterFrameSerializer INSTANCE;
   public static final SerialDescriptor descriptor;

   private ChapterFrameSerializer() {
   }

   @Override
   public final void serialize(Encoder encoder, Object object) {
      ChapterFrame value = (ChapterFrame) object;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      // Argument order must follow the surrogate constructor. Chapter id, start and end times,
      // byte offsets, sub-frames and their count, then frame id and type.
      ChapterFrameSurrogate chapterFrameSurrogate = new ChapterFrameSurrogate(value.chapterId, value.startTimeMs, value.endTimeMs, value.startOffset, value.endOffset, value.subFrames, value.subFrameCount, value.id, value.type);
      KSerializer surrogateSerializer = ChapterFrameSurrogate.Companion.serializer();
      // Delegating to encodeSerializableValue lets the surrogate serializer decide element names
      // and nesting. This class adds no structure of its own.
      encoder.encodeSerializableValue(surrogateSerializer, chapterFrameSurrogate);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      throw new NotImplementedError("Deserializing ChapterFrame not implemented");
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ChapterFrameSerializer serializer = new ChapterFrameSerializer();
      INSTANCE = serializer;
      KSerializer surrogateSerializer = ChapterFrameSurrogate.Companion.serializer();
      // Reusing the surrogate's descriptor keeps getDescriptor consistent with what serialize
      // actually writes.
      descriptor = surrogateSerializer.getDescriptor();
   }
}
