/*
 * Multipurpose callback whose payload and int kind are read differently by each interface method
 * it implements. The list constructor serves the task continuation, which submits a store task for
 * that list unless kind is 1. accept routes by kind to one of four static handlers. invoke passes
 * kind, with the player state's timeline, to the listener, and perform treats kind as a side-sheet
 * target state. Callers must supply the payload type that the invoked method casts to.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.notifee.core.database.NotifeeCoreDatabase;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.SimpleBasePlayer;
import com.bitmovin.media3.common.util.ListenerSet;
import com.google.android.gms.internal.pal.ba_2;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.List;

import org.json.JSONException;

import repository.NotificationStore;

import sdk.pendo.io.actions.PendoCommand;
import sdk.pendo.io.urls.g0_2;
import sdk.pendo.io.sdk.flutter.FlutterScreenManager;
import sdk.pendo.io.views.custom.PendoFloatingVisualGuideView;

import strings.Texts;

import tasks.BackgroundTask;
import tasks.TaskContinuation;

public final class TaskDispatcher
    implements TaskContinuation,
        ListenerSet.Event,
        AccessibilityViewCommand,
        sdk.pendo.io.o5.e_2,
        sdk.pendo.io.w2.r_2.c {

  public final Object payload;
  public final int kind;

  public TaskDispatcher(int kind, List pairs) {
    this.kind = kind;
    this.payload = pairs;
  }

  public TaskDispatcher(Object payload, int kind) {
    this.payload = payload;
    this.kind = kind;
  }

  @Override
  public sdk.pendo.io.w2.r_2 a(sdk.pendo.io.w2.e_2 response) {
    return sdk.pendo.io.x2.b_2.c((sdk.pendo.io.w2.r_2) payload, response);
  }

  @Override
  public void accept(Object o) throws JSONException {
    int i = kind;
    Object obj = payload;
    // Kind 0 expects an Intent payload with an Activity argument, 1 a screen manager with a
    // String, and 2 a floating guide view with a command; any other kind uses the remaining pair.
    switch (i) {
      case 0:
        {
          Intent intent = (Intent) obj;
          sdk.pendo.io.q8.c.d((Activity) o, intent);
          break;
        }
      case 1:
        FlutterScreenManager.N((FlutterScreenManager) obj, (String) o);
        break;
      case 2:
        PendoFloatingVisualGuideView.a((PendoFloatingVisualGuideView) obj, (PendoCommand) o);
        break;
      default:
        sdk.pendo.io.x7.c.e((sdk.pendo.io.x7.c) obj, (g0_2) o);
    }
  }

  @Override
  public void invoke(Object listener) {
    SimpleBasePlayer.State state = (SimpleBasePlayer.State) payload;
    ((Player.Listener) listener).D0(state.timeline, kind);
  }

  @Override
  public boolean perform(View view, CommandArguments arguments) {
    SideSheetBehavior sheet = (SideSheetBehavior) payload;
    int state = kind;
    // The dragging and settling states cannot be requested: kind 1 throws with a message naming
    // STATE_DRAGGING, and kind 2 with one naming STATE_SETTLING.
    if (state == 1 || state == 2) {
      throw new IllegalArgumentException(Texts.concat(new StringBuilder("STATE_"),
          state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
    }
    Reference viewRef = sheet.o;
    // With no live child view, the state is handed to the sheet directly instead of settling a
    // view.
    if (viewRef != null && viewRef.get() != null) {
      View child = (View) sheet.o.get();
      androidx.core.content.res.a_2 settleAction = new androidx.core.content.res.a_2(sheet, state, 5);
      ViewParent parent = child.getParent();
      // Wait for a pending layout pass before settling.
      if (parent != null && parent.isLayoutRequested() && ViewCompat.isAttachedToWindow(child)) {
        child.post(settleAction);
      } else {
        settleAction.run();
      }
    } else {
      sheet.b(state);
    }
    // Reports the command as handled whenever it does not throw.
    return true;
  }

  @Override
  public Object then(BackgroundTask task) {
    List transitionsToDelete = (List) payload;
    // Kind 1 skips the store task; the continuation result is null either way.
    if (kind != 1) {
      NotificationStore holder =
          NotificationStore.getInstance(ba_2.a_5);
      NotifeeCoreDatabase.b.execute(new repository.StoreTask(holder, transitionsToDelete, 9));
    }
    return null;
  }
}
