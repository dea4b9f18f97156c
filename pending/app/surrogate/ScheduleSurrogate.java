package app.surrogate;

import com.bitmovin.player.core.v0.u4$a;
import helpers.KotlinHelpers;
import java.util.List;
import serialization.Serializable;

@Serializable(with = ScheduleSurrogateSerializer.class)
public final class ScheduleSurrogate {
   public final List schedule;

   static {
      new u4$a(0);
   }

   public ScheduleSurrogate(List schedule) {
      // Non-null list required, since hashCode and the serializer iterate it without a check.
      KotlinHelpers.checkParam(schedule, "schedule");
      this.schedule = schedule;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScheduleSurrogate)) {
         return false;
      } else if (!KotlinHelpers.equal(this.schedule, ((ScheduleSurrogate)other).schedule)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return this.schedule.hashCode();
   }

   public String toString() {
      return androidx.core.os.a_2.q(new StringBuilder("ScheduleSurrogate(schedule="), this.schedule, ')');
   }
}
