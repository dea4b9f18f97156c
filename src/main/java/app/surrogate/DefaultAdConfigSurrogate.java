/*
 * Implements AdConfig by holding one optional replacement content duration, which
 * getReplaceContentDuration returns. The bitmask constructor used on decoding requires that
 * field's bit, though its value may be null; the plain constructor stores the value as given.
 * Equality and hashing depend only on this single Double.
 */
package app.surrogate;

import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.core.serializers2.DefaultAdConfigSurrogateSerializer;
import com.bitmovin.player.core.serializers2.DefaultAdConfigSurrogateCompanion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DefaultAdConfigSurrogate implements AdConfig {
   public static final DefaultAdConfigSurrogateCompanion Companion = new DefaultAdConfigSurrogateCompanion(0);
   public final Double replaceContentDuration;

   // Used by the generated serializer; seenFields marks the fields that were read.
   public DefaultAdConfigSurrogate(int seenFields, Double replaceContentDuration) {
      // Bit 0 is required, so decoding input that lacks the field throws. A field that was read
      // with a null value passes.
      if (1 != (seenFields & 1)) {
         DefaultAdConfigSurrogateSerializer.INSTANCE.getClass();
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, DefaultAdConfigSurrogateSerializer.DESCRIPTOR);
         throw null;
      } else {
         this.replaceContentDuration = replaceContentDuration;
      }
   }

   public DefaultAdConfigSurrogate(Double replaceContentDuration) {
      this.replaceContentDuration = replaceContentDuration;
   }

   @Override
   public Double getReplaceContentDuration() {
      return this.replaceContentDuration;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DefaultAdConfigSurrogate)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.replaceContentDuration, ((DefaultAdConfigSurrogate)other).replaceContentDuration);
      }
   }

   public int hashCode() {
      Double replaceContentDuration = this.replaceContentDuration;
      int hash;
      // A null duration hashes to 0; otherwise Double.hashCode is used, so 0.0 and -0.0 hash
      // differently.
      if (replaceContentDuration == null) {
         hash = 0;
      } else {
         hash = replaceContentDuration.hashCode();
      }

      return hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("DefaultAdConfigSurrogate(replaceContentDuration=");
      builder.append(this.replaceContentDuration);
      builder.append(')');
      return builder.toString();
   }
}
