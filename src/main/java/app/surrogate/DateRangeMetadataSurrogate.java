/*
 * Carries date-range metadata as a serializable value: id, class label, start date, two optional
 * durations, an end-on-next flag, a client attribute map and a type. The static block registers a
 * string-to-string LinkedHashMap serializer for clientAttributes and leaves the other slots null.
 * The plain constructor rejects a null id, clientAttributes or type, while classLabel, duration
 * and plannedDuration may be null. The bitmask constructor requires all eight fields to have been
 * read, and equals, hashCode and toString cover every field in constructor order.
 */
package app.surrogate;

import app.util.StringHelpers;
import com.bitmovin.player.core.serializers2.DateRangeMetadataSurrogateSerializer;
import com.bitmovin.player.core.serializers2.DateRangeMetadataSurrogateCompanion;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DateRangeMetadataSurrogate {
   public static final DateRangeMetadataSurrogateCompanion Companion;
   public static final KSerializer[] childSerializers;
   public final Map clientAttributes;
   public final Double duration;
   public final boolean endOnNext;
   public final String id;
   public final String classLabel;
   public final Double plannedDuration;
   public final double startDate;
   public final String type;

   static {
      DateRangeMetadataSurrogateCompanion companion = new DateRangeMetadataSurrogateCompanion(0);
      Companion = companion;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Array position 6 matches clientAttributes, the seventh field after seenFields; it is the
      // only field given an explicit serializer here.
      childSerializers = new KSerializer[]{null, null, null, null, null, null, (KSerializer)(new LinkedHashMapSerializer((KSerializer)stringSerializer, (KSerializer)stringSerializer)), null};
   }

   // Used by the generated serializer; seenFields marks the fields that were read.
   public DateRangeMetadataSurrogate(int seenFields, String id, String classLabel, double startDate, Double duration, Double plannedDuration, boolean endOnNext, Map clientAttributes, String type) {
      // 255 covers the low eight bits, one per field, so every field must have been read. For
      // example, seenFields 127 lacks bit 7 (type) and throws.
      if (255 != (seenFields & 255)) {
         DateRangeMetadataSurrogateSerializer.INSTANCE.getClass();
         PluginExceptionsKt.throwMissingFieldException(seenFields, 255, DateRangeMetadataSurrogateSerializer.descriptor);
         throw null;
      } else {
         this.id = id;
         this.classLabel = classLabel;
         this.startDate = startDate;
         this.duration = duration;
         this.plannedDuration = plannedDuration;
         this.endOnNext = endOnNext;
         this.clientAttributes = clientAttributes;
         this.type = type;
      }
   }

   public DateRangeMetadataSurrogate(String id, String classLabel, double startDate, Double duration, Double plannedDuration, boolean endOnNext, Map clientAttributes, String type) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(clientAttributes, "clientAttributes");
      Intrinsics.checkNotNullParameter(type, "type");
      this.id = id;
      this.classLabel = classLabel;
      this.startDate = startDate;
      this.duration = duration;
      this.plannedDuration = plannedDuration;
      this.endOnNext = endOnNext;
      this.clientAttributes = clientAttributes;
      this.type = type;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DateRangeMetadataSurrogate)) {
         return false;
      } else {
         DateRangeMetadataSurrogate that = (DateRangeMetadataSurrogate)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.classLabel, that.classLabel)) {
            return false;
         } else if (Double.compare(this.startDate, that.startDate) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.duration, that.duration)) {
            return false;
         } else if (!Intrinsics.areEqual(this.plannedDuration, that.plannedDuration)) {
            return false;
         } else if (this.endOnNext != that.endOnNext) {
            return false;
         } else if (!Intrinsics.areEqual(this.clientAttributes, that.clientAttributes)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.type, that.type);
         }
      }
   }

   public int hashCode() {
      int idHash = this.id.hashCode();
      String classLabel = this.classLabel;
      // plannedHash starts at 0 so that a null plannedDuration needs no else branch.
      int plannedHash = 0;
      int labelHash;
      if (classLabel == null) {
         labelHash = 0;
      } else {
         labelHash = classLabel.hashCode();
      }

      // Folding the raw bits as bits ^ (bits >>> 32) gives the same result as Double.hashCode for
      // startDate.
      long startBits = Double.doubleToLongBits(this.startDate);
      Double value = this.duration;
      int durationHash;
      if (value == null) {
         durationHash = 0;
      } else {
         durationHash = value.hashCode();
      }

      value = this.plannedDuration;
      if (value != null) {
         plannedHash = value.hashCode();
      }

      // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
      int endOnNextHash = this.endOnNext ? 1231 : 1237;
      // A chain with multiplier 31 over all eight fields in constructor order; each nullable field
      // contributes 0 when it is null.
      return ((((((idHash * 31 + labelHash) * 31 + (int)(startBits ^ startBits >>> 32)) * 31 + durationHash) * 31 + plannedHash) * 31 + endOnNextHash) * 31 + this.clientAttributes.hashCode()) * 31 + this.type.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("DateRangeMetadataSurrogate(id=");
      builder.append(this.id);
      builder.append(", classLabel=");
      builder.append(this.classLabel);
      builder.append(", startDate=");
      builder.append(this.startDate);
      builder.append(", duration=");
      builder.append(this.duration);
      builder.append(", plannedDuration=");
      builder.append(this.plannedDuration);
      builder.append(", endOnNext=");
      builder.append(this.endOnNext);
      builder.append(", clientAttributes=");
      builder.append(this.clientAttributes);
      builder.append(", type=");
      // Ends the text with the type value and a closing parenthesis.
      return StringHelpers.appendTextAndChar(builder, this.type, ')');
   }
}
