/*
 * Drives a press-and-hold recognizer. The first touch event records the raw start point, begins
 * the gesture and posts a delayed timeout on a main-looper Handler. Later events check whether the
 * pointer has travelled past the tolerance in an allowed direction. Such a move clears pending
 * callbacks, then activates and finishes the gesture, while lifting the pointer without one fails
 * it. The Handler is created lazily on the first event, so the two cancel methods null-check it.
 */
package app.gesture;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import app.database.TaskRunner;

/**
 * Fails when the timeout task runs after longPressDelay. Moving beyond moveTolerance in an
 * enabled direction before then activates and finishes it.
 */
public final class LongPressGestureHandler extends GestureHandler {
   public float startX;
   public float startY;
   public Handler handler;
   /**
    * Highest pointer count seen since the gesture began; the direction checks run only while it
    * equals requiredPointers, so extra fingers disable them.
    */
   public int maxPointers;
   public int requiredPointers = 1;
   // Direction bits: 1 right, 2 left, 4 up, 8 down
   public int edgeMask = 1;
   public final long longPressDelay = 800L;
   public final long moveTolerance = 160L;
   public final TaskRunner timeoutTask = new TaskRunner(this, 12);

   public LongPressGestureHandler() {
      this.requiredPointers = 1;
      this.edgeMask = 1;
   }

   // Activates once the pointer has moved far enough in an allowed direction
   public final boolean cancelOnMove(MotionEvent event) {
      boolean moved = false;
      if (this.maxPointers == this.requiredPointers) {
         // Raw coordinates grow right and down, so up means startY minus the current Y. For
         // example, with mask 1, startX 100 and raw X 270, 170 > 160 and the move counts.
         if ((this.edgeMask & 1) != 0 && event.getRawX() - this.startX > (float)this.moveTolerance) {
            moved = true;
         } else if ((this.edgeMask & 2) != 0 && this.startX - event.getRawX() > (float)this.moveTolerance) {
            moved = true;
         } else if ((this.edgeMask & 4) != 0 && this.startY - event.getRawY() > (float)this.moveTolerance) {
            moved = true;
         } else if ((this.edgeMask & 8) != 0 && event.getRawY() - this.startY > (float)this.moveTolerance) {
            moved = true;
         }

         if (moved) {
            // This handler is not null-checked, so a state-0 touch event must have created it
            // before this method runs.
            Handler handler = this.handler;
            // A null token removes every pending callback, including the timeout, so it cannot
            // fail the gesture after it has activated.
            handler.removeCallbacksAndMessages((Object)null);
            this.onStateChanged(false);
            return moved;
         }
      }

      return false;
   }

   @Override
   public final void onStateChanged(boolean shouldRequireToWaitForFailure) {
      super.onStateChanged(shouldRequireToWaitForFailure);
      this.finish();
   }

   @Override
   public final void cancelTimeout() {
      Handler handler = this.handler;
      if (handler != null) {
         handler.removeCallbacksAndMessages((Object)null);
      }

   }

   @Override
   public final void onTouch(MotionEvent currentEvent, MotionEvent sourceEvent) {
      // state is read once before begin(), so the event that starts the gesture does not also run
      // the move checks below.
      int state = this.state;
      if (state == 0) {
         this.startX = sourceEvent.getRawX();
         this.startY = sourceEvent.getRawY();
         this.begin();
         this.maxPointers = 1;
         Handler handler = this.handler;
         if (handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
         } else {
            handler.removeCallbacksAndMessages((Object)null);
         }

         handler = this.handler;
         handler.postDelayed(this.timeoutTask, this.longPressDelay);
      }

      if (state == 2) {
         this.cancelOnMove(sourceEvent);
         if (sourceEvent.getPointerCount() > this.maxPointers) {
            this.maxPointers = sourceEvent.getPointerCount();
         }

         // Action 1 is ACTION_UP; the release point is checked for a qualifying move once more
         // before the gesture fails.
         if (sourceEvent.getActionMasked() == 1 && !this.cancelOnMove(sourceEvent)) {
            this.fail();
         }
      }

   }

   @Override
   public final void cancelTimer() {
      Handler handler = this.handler;
      if (handler != null) {
         handler.removeCallbacksAndMessages((Object)null);
      }

   }

   @Override
   public final void reset() {
      // Only requiredPointers and edgeMask are restored here; the start point, maxPointers and
      // handler keep their values until the next starting event.
      super.reset();
      this.requiredPointers = 1;
      this.edgeMask = 1;
   }
}
