/*
 * Holds a viewing direction as three doubles, pitch, roll and yaw, and all three are required when
 * decoding. equals compares each with Double.compare, and hashCode folds each double's bits, so
 * the two agree on NaN and signed zero.
 */
package app.surrogate;

import com.bitmovin.player.core.serializers2.ViewingDirectionSurrogateCompanion;
import com.bitmovin.player.core.serializers2.ViewingDirectionSurrogateSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ViewingDirectionSurrogate {
   public static final ViewingDirectionSurrogateCompanion Companion = new ViewingDirectionSurrogateCompanion(0);
   public final double pitch;
   public final double roll;
   public final double yaw;

   // Used by the generated serializer; seenFields marks the fields that were read.
   public ViewingDirectionSurrogate(int seenFields, double pitch, double roll, double yaw) {
      // 7 covers bits 0 to 2. For example, seenFields 3 lacks yaw and throws.
      if (7 != (seenFields & 7)) {
         ViewingDirectionSurrogateSerializer.INSTANCE.getClass();
         PluginExceptionsKt.throwMissingFieldException(seenFields, 7, ViewingDirectionSurrogateSerializer.descriptor);
         throw null;
      } else {
         this.pitch = pitch;
         this.roll = roll;
         this.yaw = yaw;
      }
   }

   public ViewingDirectionSurrogate(double pitch, double roll, double yaw) {
      this.pitch = pitch;
      this.roll = roll;
      this.yaw = yaw;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ViewingDirectionSurrogate)) {
         return false;
      } else {
         ViewingDirectionSurrogate that = (ViewingDirectionSurrogate)other;
         // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
         if (Double.compare(this.pitch, that.pitch) != 0) {
            return false;
         } else if (Double.compare(this.roll, that.roll) != 0) {
            return false;
         } else {
            return Double.compare(this.yaw, that.yaw) == 0;
         }
      }
   }

   public int hashCode() {
      long pitchBits = Double.doubleToLongBits(this.pitch);
      long rollBits = Double.doubleToLongBits(this.roll);
      long yawBits = Double.doubleToLongBits(this.yaw);
      // Each double is folded as bits ^ (bits >>> 32), as Double.hashCode does, and the results
      // are chained with 31 in pitch, roll, yaw order.
      return ((int)(pitchBits ^ pitchBits >>> 32) * 31 + (int)(rollBits ^ rollBits >>> 32)) * 31 + (int)(yawBits ^ yawBits >>> 32);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ViewingDirectionSurrogate(pitch=");
      builder.append(this.pitch);
      builder.append(", roll=");
      builder.append(this.roll);
      builder.append(", yaw=");
      return builder.append(this.yaw).append(')').toString();
   }
}
