/*
 * Holds an SCTE message as key, optional value and type strings, with getters, value equality,
 * hashing and text. The plain constructor rejects a null key or type but lets value be null. The
 * bitmask constructor used on decoding needs all three fields to have been read.
 */
package app.surrogate;

import app.util.StringHelpers;
import com.bitmovin.player.core.serializers2.ScteMessageSurrogateSerializer;
import com.bitmovin.player.core.serializers2.ScteMessageSurrogateCompanion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ScteMessageSurrogate {
   public static final ScteMessageSurrogateCompanion Companion = new ScteMessageSurrogateCompanion(0);
   public final String key;
   public final String type;
   public final String value;

   // Used by the generated serializer; seenFields marks the fields that were read.
   public ScteMessageSurrogate(int seenFields, String key, String value, String type) {
      // 7 covers bits 0 to 2 (key, value, type). For example, seenFields 5 lacks bit 1 and throws.
      if (7 != (seenFields & 7)) {
         ScteMessageSurrogateSerializer.INSTANCE.getClass();
         PluginExceptionsKt.throwMissingFieldException(seenFields, 7, ScteMessageSurrogateSerializer.descriptor);
         throw null;
      } else {
         this.key = key;
         this.value = value;
         this.type = type;
      }
   }

   public ScteMessageSurrogate(String key, String value, String type) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(type, "type");
      this.key = key;
      this.value = value;
      this.type = type;
   }

   public String getKey() {
      return this.key;
   }

   public String getValue() {
      return this.value;
   }

   public String getType() {
      return this.type;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScteMessageSurrogate)) {
         return false;
      } else {
         ScteMessageSurrogate that = (ScteMessageSurrogate)other;
         if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.type, that.type);
         }
      }
   }

   public int hashCode() {
      int keyHash = this.key.hashCode();
      String value = this.value;
      int valueHash;
      // Only value may be null under the plain constructor, so only it has a null branch; key and
      // type are hashed directly.
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      int typeHash = this.type.hashCode();
      // For example, a null value gives (keyHash * 31 + 0) * 31 + typeHash.
      return (keyHash * 31 + valueHash) * 31 + typeHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ScteMessageSurrogate(key=");
      builder.append(this.key);
      builder.append(", value=");
      builder.append(this.value);
      builder.append(", type=");
      return StringHelpers.appendTextAndChar(builder, this.type, ')');
   }
}
