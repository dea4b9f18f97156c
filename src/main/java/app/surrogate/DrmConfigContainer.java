package app.surrogate;

import com.bitmovin.player.core.serializers2.HttpHeaderSerializer;
import java.util.List;
import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * A Widevine licence server and its request headers as they are written to JSON; both may be
 * absent.
 */
public final class DrmConfigContainer {
   public static final KSerializer[] childSerializers = new KSerializer[]{null, new ArrayListSerializer(HttpHeaderSerializer.INSTANCE)};
   public final String laUrl;
   public final List<HttpHeader> headers;

   // Used by the serializer; seenFields marks the fields that were read, absent ones are null.
   public DrmConfigContainer(int seenFields, String laUrl, List<HttpHeader> headers) {
      // An absent field becomes null even if the decoder passed a value, so only the bit decides.
      this.laUrl = (seenFields & 1) == 0 ? null : laUrl;
      this.headers = (seenFields & 2) == 0 ? null : headers;
   }

   public DrmConfigContainer(String laUrl, List<HttpHeader> headers) {
      this.laUrl = laUrl;
      this.headers = headers;
   }

   /**
    * Equal when both fields match by Objects.equals, nulls included. hashCode uses the same two
    * fields, so the two stay consistent.
    */
   public boolean equals(Object other) {
      if (!(other instanceof DrmConfigContainer)) {
         return false;
      }
      DrmConfigContainer that = (DrmConfigContainer) other;
      return Objects.equals(this.laUrl, that.laUrl) && Objects.equals(this.headers, that.headers);
   }

   public int hashCode() {
      return Objects.hash(this.laUrl, this.headers);
   }
}
