/*
 * Holds an event message as a serializable value: scheme URI, value, optional duration in
 * milliseconds, numeric id, raw payload bytes and type. The plain constructor rejects a null
 * schemeIdUri, value, messageData or type; only durationMs may be null. The bitmask constructor,
 * used when decoding, needs all six fields. hashCode and toString read messageData through Arrays,
 * so the payload's contents, not the array reference, feed the hash and the text.
 */
package app.surrogate;

import app.util.StringHelpers;
import com.bitmovin.player.core.serializers2.EventMessageSurrogateSerializer;
import com.bitmovin.player.core.serializers2.EventMessageSurrogateCompanion;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EventMessageSurrogate {
   public static final EventMessageSurrogateCompanion Companion = new EventMessageSurrogateCompanion(0);
   public final Long durationMs;
   public final long id;
   public final byte[] messageData;
   public final String schemeIdUri;
   public final String type;
   public final String value;

   // Used by the generated serializer; seenFields marks the fields that were read.
   public EventMessageSurrogate(int seenFields, String schemeIdUri, String value, Long durationMs, long id, byte[] messageData, String type) {
      // 63 covers the low six bits, one per field. For example, seenFields 31 lacks bit 5 (type)
      // and throws.
      if (63 != (seenFields & 63)) {
         EventMessageSurrogateSerializer.INSTANCE.getClass();
         PluginExceptionsKt.throwMissingFieldException(seenFields, 63, EventMessageSurrogateSerializer.descriptor);
         throw null;
      } else {
         this.schemeIdUri = schemeIdUri;
         this.value = value;
         this.durationMs = durationMs;
         this.id = id;
         this.messageData = messageData;
         this.type = type;
      }
   }

   public EventMessageSurrogate(String schemeIdUri, String value, Long durationMs, long id, byte[] messageData, String type) {
      Intrinsics.checkNotNullParameter(schemeIdUri, "schemeIdUri");
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(messageData, "messageData");
      Intrinsics.checkNotNullParameter(type, "type");
      this.schemeIdUri = schemeIdUri;
      this.value = value;
      this.durationMs = durationMs;
      this.id = id;
      this.messageData = messageData;
      this.type = type;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EventMessageSurrogate)) {
         return false;
      } else {
         EventMessageSurrogate that = (EventMessageSurrogate)other;
         if (!Intrinsics.areEqual(this.schemeIdUri, that.schemeIdUri)) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else if (!Intrinsics.areEqual(this.durationMs, that.durationMs)) {
            return false;
         } else if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.messageData, that.messageData)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.type, that.type);
         }
      }
   }

   public int hashCode() {
      int schemeHash = this.schemeIdUri.hashCode();
      // valueHash already includes the * 31 for the next term, so the return line adds
      // durationHash directly.
      int valueHash = (schemeHash * 31 + this.value.hashCode()) * 31;
      Long durationMs = this.durationMs;
      int durationHash;
      if (durationMs == null) {
         durationHash = 0;
      } else {
         durationHash = durationMs.hashCode();
      }

      // The long id is folded as id ^ (id >>> 32), the same as Long.hashCode, before the payload
      // and type are chained in.
      return (((valueHash + durationHash) * 31 + (int)(this.id ^ this.id >>> 32)) * 31 + Arrays.hashCode(this.messageData)) * 31 + this.type.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("EventMessageSurrogate(schemeIdUri=");
      builder.append(this.schemeIdUri);
      builder.append(", value=");
      builder.append(this.value);
      builder.append(", durationMs=");
      builder.append(this.durationMs);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", messageData=");
      // Arrays.toString prints the bytes as a bracketed list such as [1, 2] instead of an array
      // identity.
      builder.append(Arrays.toString(this.messageData));
      builder.append(", type=");
      return StringHelpers.appendTextAndChar(builder, this.type, ')');
   }
}
