/*
 * Lets one small object stand in for several callback interfaces, each of whose methods forwards
 * its argument, cast to the type the target expects, to a fixed static method. The int kind, set
 * at construction, picks the target in accept, invoke and test, while apply and handleException
 * ignore it. The case labels of those three switches do not overlap, so a kind listed in one of
 * them falls to the default branch of the other two.
 */
package app.launchdarkly.bridge;

import android.os.Build;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.facebook.react.bridge.queue.QueueThreadExceptionHandler;
import com.launchdarkly.sdk.LDValue;
import com.swmansion.reanimated.ReanimatedMessageQueueThreadBase;

import java.util.List;

import sdk.pendo.io.PendoInternal;
import sdk.pendo.io.actions.ActivationManager;
import sdk.pendo.io.actions.GuidesManager;
import sdk.pendo.io.actions.PendoCommand;
import sdk.pendo.io.actions.PendoCommandDispatcher;
import sdk.pendo.io.actions.VisualGuideBase;
import sdk.pendo.io.actions.handlers.PendoGlobalCommandHandler;
import sdk.pendo.io.activities.PendoGuideVisualActivity;

public final class CallbackDispatcher implements Function, QueueThreadExceptionHandler, OnApplyWindowInsetsListener,
      sdk.pendo.io.o5.j_2, sdk.pendo.io.o5.e_2, ListenerSet.Event {
   // Selects which target each callback forwards to
   public final int kind;

   /**
    * eventTime and totalBufferedDuration are accepted but not stored; only kind is kept.
    */
   public CallbackDispatcher(AnalyticsListener.EventTime eventTime, long totalBufferedDuration, int kind) {
      this.kind = kind;
   }

   public CallbackDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final void accept(Object value) {
      // Kinds not listed here, including those used by test and invoke, reach the default, which
      // casts value to List; a non-List value throws ClassCastException there.
      switch (this.kind) {
         case 6:
            PendoInternal.i((Boolean)value);
            break;
         case 7:
            PendoInternal.m((sdk.pendo.io.network.interfaces.a_2.a_3)value);
            break;
         case 8:
            ActivationManager.b(value);
            break;
         case 11:
            GuidesManager.g((Boolean)value);
            break;
         case 12:
            PendoCommandDispatcher.b((PendoCommand)value);
            break;
         case 13:
            PendoCommandDispatcher.a((PendoCommand)value);
            break;
         case 17:
            PendoGlobalCommandHandler.e((PendoCommand)value);
            break;
         case 18:
            PendoGlobalCommandHandler.m((PendoCommand)value);
            break;
         case 19:
            PendoGlobalCommandHandler.l((PendoCommand)value);
            break;
         case 20:
            PendoGlobalCommandHandler.h((PendoCommand)value);
            break;
         case 22:
            PendoGlobalCommandHandler.f((PendoCommand)value);
            break;
         case 23:
            PendoGlobalCommandHandler.b((PendoCommand)value);
            break;
         case 24:
            PendoGlobalCommandHandler.k((PendoCommand)value);
            break;
         case 25:
            PendoGlobalCommandHandler.g((PendoCommand)value);
            break;
         case 28:
            sdk.pendo.io.j8.b_2.d((String)value);
            break;
         default:
            sdk.pendo.io.n7.f_2.i((List)value);
      }

   }

   @Override
   public final Object apply(Object value) {
      // Independent of kind; the value must be a String or the cast throws ClassCastException.
      return LDValue.k((String)value);
   }

   @Override
   public final void handleException(Exception exception) {
      // Every kind forwards the exception unchanged to the same static handler.
      ReanimatedMessageQueueThreadBase.a(exception);
   }

   @Override
   public final void invoke(Object value) {
      // The cast runs before the switch, so a non-AnalyticsListener argument throws for every
      // kind; all kinds other than 0, 1 and 2 call H0.
      AnalyticsListener listener = (AnalyticsListener)value;
      switch (this.kind) {
         case 0:
            listener.v();
            return;
         case 1:
            listener.D();
            return;
         case 2:
            listener.C();
            return;
         default:
            listener.H0();
      }
   }

   // Keeps the default insets but drops the top inset
   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      // The view's own default inset handling runs first, and the insets it returns are the base
      // for the change.
      WindowInsetsCompat defaultInsets = ViewCompat.onApplyWindowInsets(view, insets);
      WindowInsetsCompat result;
      // From API 30 the insets are copied and only the status-bar insets are replaced, so other inset
      // types are carried over. For example, status-bar insets (0, 63, 0, 0) become (0, 0, 0,
      // 0).
      if (Build.VERSION.SDK_INT >= 30) {
         Insets statusBarInsets = defaultInsets.getInsets(WindowInsetsCompat.Type.statusBars());
         WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(defaultInsets);
         Insets adjustedInsets = Insets.of(statusBarInsets.left, 0, statusBarInsets.right, statusBarInsets.bottom);
         result = builder.setInsets(WindowInsetsCompat.Type.statusBars(), adjustedInsets).build();
      } else {
         // Before API 30 the combined system-window insets are replaced with top set to 0 and
         // left, right and bottom kept; for example, (0, 63, 0, 48) becomes (0, 0, 0, 48).
         result = defaultInsets.replaceSystemWindowInsets(defaultInsets.getSystemWindowInsetLeft(), 0, defaultInsets.getSystemWindowInsetRight(), defaultInsets.getSystemWindowInsetBottom());
      }

      return result;
   }

   @Override
   public final boolean test(Object value) {
      // Kinds not listed here fall to the default, which casts value to Boolean before calling
      // sdk.pendo.io.i8.a_2.l.
      switch (this.kind) {
         case 3:
            return PendoInternal.j((Boolean)value);
         case 4:
            return PendoInternal.k((Boolean)value);
         case 5:
            return PendoInternal.e((Boolean)value);
         case 9:
            return GuidesManager.f(value);
         case 10:
            return GuidesManager.m(value);
         case 14:
            return VisualGuideBase.d((Boolean)value);
         case 15:
            return VisualGuideBase.i((Boolean)value);
         case 16:
            return VisualGuideBase.c((Boolean)value);
         case 21:
            return PendoGlobalCommandHandler.d((Boolean)value);
         case 26:
            return PendoGuideVisualActivity.f((Boolean)value);
         default:
            return sdk.pendo.io.i8.a_2.l((Boolean)value);
      }
   }
}
