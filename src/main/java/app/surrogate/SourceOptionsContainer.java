/*
 * Holds three optional source settings in mutable fields: a persistent poster flag, a start offset
 * and the offset's timeline reference. Because the fields are mutable, callers can fill a default
 * instance step by step. The no-argument constructor yields the all-null default that
 * SourceSurrogateBase compares against when deciding whether to write the container. On decoding
 * every field is optional, and any field not read stays null.
 */
package app.surrogate;

import com.bitmovin.player.api.source.TimelineReferencePoint;
import com.bitmovin.player.core.serializers2.SourceOptionsContainerSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SourceOptionsContainer {
   public Boolean persistentPoster;
   public Double startOffset;
   public TimelineReferencePoint startOffsetTimelineReference;

   public SourceOptionsContainer() {
      this.persistentPoster = null;
      this.startOffset = null;
      this.startOffsetTimelineReference = null;
   }

   // Used by the generated serializer; seenFields marks the fields that were read.
   public SourceOptionsContainer(int seenFields, Boolean persistentPoster, Double startOffset, TimelineReferencePoint startOffsetTimelineReference) {
      // No field is required: seenFields & 0 is 0 for any input, so decoding goes straight to the
      // per-field checks.
      if ((seenFields & 0) != 0) {
         SourceOptionsContainerSerializer.INSTANCE.getClass();
         PluginExceptionsKt.throwMissingFieldException(seenFields, 0, SourceOptionsContainerSerializer.descriptor);
         throw null;
      } else {
         // Each bit is set only when its field was read. For example, seenFields 2 keeps
         // startOffset and leaves the other two null.
         if ((seenFields & 1) == 0) {
            this.persistentPoster = null;
         } else {
            this.persistentPoster = persistentPoster;
         }

         if ((seenFields & 2) == 0) {
            this.startOffset = null;
         } else {
            this.startOffset = startOffset;
         }

         if ((seenFields & 4) == 0) {
            this.startOffsetTimelineReference = null;
         } else {
            this.startOffsetTimelineReference = startOffsetTimelineReference;
         }
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SourceOptionsContainer)) {
         return false;
      } else {
         SourceOptionsContainer that = (SourceOptionsContainer)other;
         if (!Intrinsics.areEqual(this.persistentPoster, that.persistentPoster)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startOffset, that.startOffset)) {
            return false;
         } else {
            // Enum constants are singletons, so == compares the timeline reference, and null
            // equals null.
            return this.startOffsetTimelineReference == that.startOffsetTimelineReference;
         }
      }
   }

   public int hashCode() {
      Boolean persistentPoster = this.persistentPoster;
      int referenceHash = 0;
      int posterHash;
      if (persistentPoster == null) {
         posterHash = 0;
      } else {
         posterHash = persistentPoster.hashCode();
      }

      Double startOffset = this.startOffset;
      int offsetHash;
      if (startOffset == null) {
         offsetHash = 0;
      } else {
         offsetHash = startOffset.hashCode();
      }

      TimelineReferencePoint reference = this.startOffsetTimelineReference;
      if (reference != null) {
         referenceHash = reference.hashCode();
      }

      // The all-null default hashes to (0 * 31 + 0) * 31 + 0 = 0.
      return (posterHash * 31 + offsetHash) * 31 + referenceHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("SourceOptionsContainer(persistentPoster=");
      builder.append(this.persistentPoster);
      builder.append(", startOffset=");
      builder.append(this.startOffset);
      builder.append(", startOffsetTimelineReference=");
      builder.append(this.startOffsetTimelineReference);
      builder.append(')');
      return builder.toString();
   }
}
