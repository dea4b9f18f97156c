/*
 * Holds one pointer's id and two coordinate pairs, with value equality and hashing over all five
 * fields.
 */
package app.gesture;

public final class PointerData {
   public float absoluteX;
   public float absoluteY;
   public final int pointerId;
   public float x;
   public float y;

   public PointerData(int pointerId, float x, float y, float absoluteX, float absoluteY) {
      this.pointerId = pointerId;
      this.x = x;
      this.y = y;
      this.absoluteX = absoluteX;
      this.absoluteY = absoluteY;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PointerData)) {
         return false;
      } else {
         PointerData data = (PointerData)other;
         if (this.pointerId != data.pointerId) {
            return false;
         } else if (Float.compare(this.x, data.x) != 0) {
            return false;
         } else if (Float.compare(this.y, data.y) != 0) {
            return false;
         } else if (Float.compare(this.absoluteX, data.absoluteX) != 0) {
            return false;
         } else {
            return Float.compare(this.absoluteY, data.absoluteY) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // floatToIntBits matches the Float.compare equality above, so equal objects hash alike. The
      // coordinates are mutable, so changing one while the object sits in a hash set or map leaves
      // it under its old hash.
      return (((this.pointerId * 31 + Float.floatToIntBits(this.x)) * 31 + Float.floatToIntBits(this.y)) * 31 + Float.floatToIntBits(this.absoluteX)) * 31 + Float.floatToIntBits(this.absoluteY);
   }

   @Override
   public final String toString() {
      return "PointerData(pointerId=" + this.pointerId + ", x=" + this.x + ", y=" + this.y + ", absoluteX=" + this.absoluteX + ", absoluteY=" + this.absoluteY + ")";
   }
}
