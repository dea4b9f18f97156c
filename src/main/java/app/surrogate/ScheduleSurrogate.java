/*
 * Wraps a non-null list of schedule entries and hands equality, hashing and text over to that
 * list. Its serialized form comes from ScheduleSurrogateSerializer, which the annotation names,
 * rather than from a generated serializer.
 */
package app.surrogate;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable(with = ScheduleSurrogateSerializer.class)
public final class ScheduleSurrogate {
   public final List schedule;

   static {
      new ScheduleSurrogateCompanion(0);
   }

   public ScheduleSurrogate(List schedule) {
      // Rejecting a null list here lets hashCode call schedule.hashCode() without a check.
      Intrinsics.checkNotNullParameter(schedule, "schedule");
      this.schedule = schedule;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScheduleSurrogate)) {
         return false;
      } else if (!Intrinsics.areEqual(this.schedule, ((ScheduleSurrogate)other).schedule)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return this.schedule.hashCode();
   }

   public String toString() {
      return new StringBuilder("ScheduleSurrogate(schedule=").append(this.schedule).append(')').toString();
   }
}
