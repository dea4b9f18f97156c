/*
 * Pairs a ScheduleSurrogate with an optional list of ImaUiElement values for serialization, and
 * compares and hashes both fields. The static block prepares per-field child serializers: slot 0
 * stays null, and slot 1 encodes the list through an ArrayListSerializer that wraps an enum
 * serializer built from ImaUiElement.values(). Decoded instances pass through the bitmask
 * constructor, which demands both fields; the plain constructor takes them as given without null
 * checks.
 */
package app.surrogate;

import com.bitmovin.player.api.advertising.ima.ImaUiElement;
import com.bitmovin.player.core.serializers2.AdvertisingConfigSurrogateSerializer;
import com.bitmovin.player.core.serializers2.AdvertisingConfigSurrogateCompanion;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AdvertisingConfigSurrogate {
   public static final AdvertisingConfigSurrogateCompanion Companion;
   public static final KSerializer[] childSerializers;
   public final List imaUiElements;
   public final ScheduleSurrogate schedule;

   static {
      AdvertisingConfigSurrogateCompanion companion = new AdvertisingConfigSurrogateCompanion(0);
      Companion = companion;
      KSerializer[] serializers = new KSerializer[2];
      // A null slot means the schedule field takes no child serializer from this array; only the
      // list field has one.
      serializers[0] = null;
      Enum[] elements = ImaUiElement.values();
      // The enum serializer is named by the fully qualified enum class name and built from every
      // constant of ImaUiElement.
      serializers[1] = (KSerializer)(new ArrayListSerializer((KSerializer)EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.advertising.ima.ImaUiElement", elements)));
      childSerializers = serializers;
   }

   // Used by the generated serializer; seenFields marks the fields that were read.
   public AdvertisingConfigSurrogate(int seenFields, ScheduleSurrogate schedule, List imaUiElements) {
      // Bits 0 and 1 must both be set. For example, seenFields 1 gives 1 & 3 = 1, which is not 3,
      // so the missing-field exception is thrown.
      if (3 != (seenFields & 3)) {
         AdvertisingConfigSurrogateSerializer.INSTANCE.getClass();
         PluginExceptionsKt.throwMissingFieldException(seenFields, 3, AdvertisingConfigSurrogateSerializer.DESCRIPTOR);
         throw null;
      } else {
         this.schedule = schedule;
         this.imaUiElements = imaUiElements;
      }
   }

   public AdvertisingConfigSurrogate(ScheduleSurrogate schedule, List imaUiElements) {
      this.schedule = schedule;
      this.imaUiElements = imaUiElements;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdvertisingConfigSurrogate)) {
         return false;
      } else {
         AdvertisingConfigSurrogate that = (AdvertisingConfigSurrogate)other;
         if (!Intrinsics.areEqual(this.schedule, that.schedule)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.imaUiElements, that.imaUiElements);
         }
      }
   }

   public int hashCode() {
      int scheduleHash = this.schedule.hashCode();
      List imaUiElements = this.imaUiElements;
      int elementsHash;
      // imaUiElements may be null and then contributes 0, so a config with no element list hashes
      // as scheduleHash * 31.
      if (imaUiElements == null) {
         elementsHash = 0;
      } else {
         elementsHash = imaUiElements.hashCode();
      }

      return scheduleHash * 31 + elementsHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("AdvertisingConfigSurrogate(schedule=");
      builder.append(this.schedule);
      builder.append(", imaUiElements=");
      return builder.append(this.imaUiElements).append(')').toString();
   }
}
