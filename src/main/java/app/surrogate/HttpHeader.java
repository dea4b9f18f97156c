package app.surrogate;

import com.bitmovin.player.core.serializers2.HttpHeaderSerializer;
import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One header of a licence request as it is written to JSON.
 */
public final class HttpHeader {
   public final String name;
   public final String value;

   // Used by the serializer; seenFields marks the fields that were read, and both are required.
   public HttpHeader(int seenFields, String name, String value) {
      // Bit 0 is name and bit 1 is value. For example, 1 lacks value and throws.
      if (3 != (seenFields & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 3, HttpHeaderSerializer.descriptor);
         // throwMissingFieldException always throws; this line only ends the branch for the
         // compiler.
         throw null;
      }
      this.name = name;
      this.value = value;
   }

   public HttpHeader(String name, String value) {
      this.name = name;
      this.value = value;
   }

   /**
    * Both fields are compared with Objects.equals, nulls included, matching hashCode's fields.
    */
   public boolean equals(Object other) {
      if (!(other instanceof HttpHeader)) {
         return false;
      }
      HttpHeader that = (HttpHeader) other;
      return Objects.equals(this.name, that.name) && Objects.equals(this.value, that.value);
   }

   public int hashCode() {
      return Objects.hash(this.name, this.value);
   }
}
