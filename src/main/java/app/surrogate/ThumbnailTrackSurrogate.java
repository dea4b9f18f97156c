/*
 * Holds a thumbnail track as a URL, an optional id and an optional default flag, with value
 * equality, hashing and text. When decoding, url is required, while id and defaultTrack fall back
 * to null if they were not read. The plain constructor stores all three as given.
 */
package app.surrogate;

import com.bitmovin.player.core.serializers2.ThumbnailTrackSurrogateSerializer;
import com.bitmovin.player.core.serializers2.ThumbnailTrackSurrogateCompanion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ThumbnailTrackSurrogate {
   public static final ThumbnailTrackSurrogateCompanion Companion = new ThumbnailTrackSurrogateCompanion(0);
   public final Boolean defaultTrack;
   public final String id;
   public final String url;

   // Used by the generated serializer; seenFields marks the fields that were read.
   public ThumbnailTrackSurrogate(int seenFields, String url, String id, Boolean defaultTrack) {
      // Only bit 0 (url) is required, so seenFields 1 yields a track with a null id and a null
      // defaultTrack.
      if (1 != (seenFields & 1)) {
         ThumbnailTrackSurrogateSerializer.INSTANCE.getClass();
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ThumbnailTrackSurrogateSerializer.descriptor);
         throw null;
      } else {
         this.url = url;
         // Bits 1 and 2 mark id and defaultTrack, and each one that is absent becomes null.
         if ((seenFields & 2) == 0) {
            this.id = null;
         } else {
            this.id = id;
         }

         if ((seenFields & 4) == 0) {
            this.defaultTrack = null;
         } else {
            this.defaultTrack = defaultTrack;
         }
      }
   }

   public ThumbnailTrackSurrogate(String url, String id, Boolean defaultTrack) {
      this.url = url;
      this.id = id;
      this.defaultTrack = defaultTrack;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThumbnailTrackSurrogate)) {
         return false;
      } else {
         ThumbnailTrackSurrogate that = (ThumbnailTrackSurrogate)other;
         if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.defaultTrack, that.defaultTrack);
         }
      }
   }

   public int hashCode() {
      String url = this.url;
      int defaultHash = 0;
      int urlHash;
      // url has a null branch because the plain constructor does not check it.
      if (url == null) {
         urlHash = 0;
      } else {
         urlHash = url.hashCode();
      }

      String id = this.id;
      int idHash;
      if (id == null) {
         idHash = 0;
      } else {
         idHash = id.hashCode();
      }

      Boolean defaultTrack = this.defaultTrack;
      if (defaultTrack != null) {
         defaultHash = defaultTrack.hashCode();
      }

      return (urlHash * 31 + idHash) * 31 + defaultHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ThumbnailTrackSurrogate(url=");
      builder.append(this.url);
      builder.append(", id=");
      builder.append(this.id);
      // The label reads "default" rather than the field name defaultTrack.
      builder.append(", default=");
      builder.append(this.defaultTrack);
      builder.append(')');
      return builder.toString();
   }
}
