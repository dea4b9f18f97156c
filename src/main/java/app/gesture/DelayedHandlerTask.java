/*
 * Runnable that, when run, calls handleTimeout on the gesture handler it was built with, also
 * carrying an int variant fixed at construction.
 */
package app.gesture;

public final class DelayedHandlerTask implements Runnable {
   public final GestureHandler gestureHandler;
   public final int variant;

   public DelayedHandlerTask(int variant, GestureHandler handler) {
      this.variant = variant;
      this.gestureHandler = handler;
   }

   @Override
   public final void run() {
      int variant = this.variant;
      GestureHandler gestureHandler = this.gestureHandler;
      // Both branches make the same call, so every variant value ends in handleTimeout.
      switch (variant) {
         case 0:
            gestureHandler.handleTimeout();
            return;
         default:
            gestureHandler.handleTimeout();
            return;
      }
   }
}
