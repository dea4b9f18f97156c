/*
 * Holds one required URL string as a serializable value with value-based equality, hashing and a
 * readable text form. Instances come from one of two constructors: the plain one, which rejects a
 * null url, or the bitmask one, which the serializer calls after decoding.
 */
package app.surrogate;

import app.util.StringHelpers;
import com.bitmovin.player.core.serializers2.AdItemPropertyUrlSerializer;
import com.bitmovin.player.core.serializers2.AdItemPropertyUrlCompanion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AdItemPropertyUrl {
   public final String url;

   static {
      new AdItemPropertyUrlCompanion(0);
   }

   // Used by the generated serializer; seenFields marks the fields that were read.
   public AdItemPropertyUrl(int seenFields, String url) {
      // Bit 0 stands for url. If it was not read, for example with seenFields 0,
      // throwMissingFieldException throws, so the throw null after it is never reached.
      if (1 != (seenFields & 1)) {
         AdItemPropertyUrlSerializer.INSTANCE.getClass();
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, AdItemPropertyUrlSerializer.descriptor);
         throw null;
      } else {
         this.url = url;
      }
   }

   public AdItemPropertyUrl(String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdItemPropertyUrl)) {
         return false;
      } else if (!Intrinsics.areEqual(this.url, ((AdItemPropertyUrl)other).url)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return this.url.hashCode();
   }

   public String toString() {
      // Yields text such as AdItemPropertyUrl(url=x), with the URL followed by a closing
      // parenthesis.
      return StringHelpers.appendTextAndChar(new StringBuilder("AdItemPropertyUrl(url="), this.url, ')');
   }
}
