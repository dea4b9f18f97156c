/*
 * Lets one object stand in for several callback interfaces by keeping a single untyped target and
 * casting it in each method to the type that method needs. Which methods can be called depends on
 * the constructor used. Screen-bounds lookup needs the int[2] built for kind 11, and removeRoute
 * needs the set built for kind 15. The other methods read or drive a SideSheetBehavior,
 * ExtendedFloatingActionButton, BottomAppBar, PathConfig, Throwable, measurement context or
 * dispatcher passed in. traverseChildren hands this bridge back to the TreeWalker on every visit,
 * so traversal can keep working through it.
 */
package app.bridge;

import android.graphics.Typeface;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;

import viewbounds.ViewBoundsSource;

import routes.RouteRecord;

import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.j1;
import com.google.android.gms.internal.pal.da_2;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.reactnativecommunity.webview.n_2;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import suppliers.TextSupplier;

import walker.ViewTraverser;
import walker.ViewWalker;

import thumbnail.ThumbnailSurrogate;

import reports.RouteInfo;

import org.json.JSONObject;

import padding.PaddingProvider;

import metrics.ViewMetrics;

import metrics.SideSheetController;

import measurement.PathProvider;
import measurement.AppMeasurementContext;
import measurement.MeasurementLogger;
import measurement.MeasurementHost;

import tasks.InsetsListener;
import tasks.Task;

import children.ChildTraverser;

import image.EventLogTask;

import geometry.JsonBoundsFactory;

import traversal.TreeWalker;

import paths.PathConfig;

import checks.KotlinChecks;

import events.EventListener;

/**
 * Adapter that serves several callback interfaces by delegating to the object
 * passed to its constructor.
 */
public final class ViewBridge implements PathProvider, ViewMetrics, PaddingProvider, ChildTraverser, InsetsListener, TextSupplier, ViewWalker, ViewBoundsSource,
    WebViewCallbacksHolder.Type {
  // Delegate whose type depends on the constructor used.
  public Object target;

  /**
   * Gives getMaxWidth and getAvailableWidth the behavior whose fields m, l and n they read.
   */
  public ViewBridge(SideSheetBehavior target) {
    this.target = target;
  }

  /**
   * The object passed must match the cast done by whichever methods are later called, or that cast
   * throws ClassCastException.
   */
  public ViewBridge(Object target) {
    this.target = target;
  }

  @Override
  public final JSONObject getViewBounds(View view) {
    // A null view gives an all-zero bounds object instead of throwing.
    if (view == null) {
      return JsonBoundsFactory.makeBounds(0, 0, 0, 0);
    }
    int width = view.getWidth();
    int height = view.getHeight();

    // Writes the screen x and y into the target array, so target must be an int[] of length two or
    // more. The array is reused on every call, so concurrent calls on one bridge share it.
    view.getLocationOnScreen((int[]) target);

    // For example, a view at screen position (40, 120) sized 200 by 50 gives makeBounds(40, 120,
    // 200, 50).
    JSONObject result = JsonBoundsFactory.makeBounds(
        ((int[])target)[0],
        ((int[])target)[1],
        width,
        height
    );
    return result;
  }

  @Override
  public final Task toVoidFuture(Object v) {
    // The argument is ignored; every call returns the result of da_2.s(Boolean.TRUE).
    return da_2.s(Boolean.TRUE);
  }

  /**
   * Visits the direct children of a ViewGroup, in ascending Z order when
   * shouldSortZ is set.
   */
  @Override
  public final void traverseChildren(
      View view,
      JSONObject args,
      ViewTraverser traverser,
      boolean shouldSortZ,
      boolean traverseInline) {
    // A view that is not a ViewGroup has no children, so nothing is visited.
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup viewGroup = (ViewGroup) view;
    if (shouldSortZ) {
      // Groups children by getZ(). Each list is filled in child-index order, so children that
      // share a Z value keep their layout order.
      HashMap<Float, List<View>> floorsMap = new HashMap<>();
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View v = viewGroup.getChildAt(i);
        List list = floorsMap.get(v.getZ());
        if (list == null) {
          list = new ArrayList();
          floorsMap.put(v.getZ(), list);
        }
        list.add(v);
      }
      final List<Float> floorIds = new ArrayList(floorsMap.keySet());
      // Sorts in ascending float order. For example, children at indices 0 to 3 with Z values 4,
      // 0, 4 and 0 are visited in the order 1, 3, 0, 2.
      Collections.sort(floorIds);
      for (Float floorId : floorIds) {
        List<View> floor = floorsMap.get(floorId);
        // Passes this bridge to the walker, so it can come back through traverseChildren for
        // deeper levels.
        for (View v : floor) {
          ((TreeWalker) traverser).visit(v, this, args, traverseInline);
        }
      }
    } else {
      // With no Z sorting, children are visited in plain index order.
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View v = viewGroup.getChildAt(i);
        ((TreeWalker) traverser).visit(v, this, args, traverseInline);
      }
    }
  }

  @Override
  public final File getCacheFile() {
    return ((PathConfig) target).cacheFile;
  }

  @Override
  public final int getCollapsedPadding2() {
    return ((ExtendedFloatingActionButton) target).getCollapsedPadding();
  }

  @Override
  public final RouteInfo getRouteFile() {
    // A null session gives null rather than a NullPointerException.
    return ((PathConfig) target).session == null ? null
        : (RouteInfo) ((PathConfig) target).session.routeInfo;
  }

  @Override
  public final File getDataFile() {
    // Reads through session without a null check, so session must be set before this is called.
    return (File) ((PathConfig) target).session.dataFile;
  }

  @Override
  public final String get() {
    // Turns the target Throwable's printed stack trace, including any causes printStackTrace
    // writes, into a string.
    StringWriter stringWriter = new StringWriter();
    ((Throwable) target).printStackTrace(new PrintWriter(stringWriter));
    return stringWriter.toString();
  }

  @Override
  public final int getHeight() {
    return ((ExtendedFloatingActionButton) target).getCollapsedSize();
  }

  @Override
  public final ViewGroup.LayoutParams getLayoutParams() {
    // Width and height both come from getCollapsedSize, so the layout params are always square.
    return new ViewGroup.LayoutParams(getWidth(), getHeight());
  }

  @Override
  public final int getWidth() {
    return ((ExtendedFloatingActionButton) target).getCollapsedSize();
  }

  @Override
  public final File getLogFile() {
    return ((PathConfig) target).logFile;
  }

  @Override
  public final File getTempFile() {
    return ((PathConfig) target).tempFile;
  }

  @Override
  public final File getBackupFile() {
    return ((PathConfig) target).backupFile;
  }

  @Override
  public final WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets, ThumbnailSurrogate initialPadding) {
    boolean paddingChanged = false;
    boolean z = true;
    // The bottom inset is stored without change tracking, so a change to the bottom inset alone
    // never triggers the re-layout below.
    if (((BottomAppBar) target).B0) {
      ((BottomAppBar) target).I0 = insets.getSystemWindowInsetBottom();
    }
    boolean changed = false;
    if (((BottomAppBar) target).C0) {
      // Compares before overwriting K0, so changed reflects the difference from the previously
      // stored left inset.
      changed = ((BottomAppBar) target).K0 != insets.getSystemWindowInsetLeft();
      ((BottomAppBar) target).K0 = insets.getSystemWindowInsetLeft();
    }
    if (((BottomAppBar) target).D0) {
      paddingChanged = ((BottomAppBar) target).J0 != insets.getSystemWindowInsetRight()? z : false;
      ((BottomAppBar) target).J0 = insets.getSystemWindowInsetRight();
    }
    // Only a change in the left or right inset cancels f0 and A, when they are set, and then calls
    // m() followed by l().
    if (changed || paddingChanged) {
      if (((BottomAppBar) target).f0 != null) {
        ((BottomAppBar) target).f0.cancel();
      }
      if (((BottomAppBar) target).A != null) {
        ((BottomAppBar) target).A.cancel();
      }
      ((BottomAppBar) target).m();
      ((BottomAppBar) target).l();
    }
    // Returns the insets as received, without consuming any.
    return insets;
  }

  @Override
  public final void applyTypeface(Typeface tf) {
    SideSheetController controller = (SideSheetController) target;
    // Refreshes only when updateTypeface reports that it made a change.
    if (controller.updateTypeface(tf)) {
        controller.refresh(false);
    }
  }

  @Override
  public final int getPadding() {
    return ((ExtendedFloatingActionButton) target).getCollapsedPadding();
  }

  public final synchronized void removeRoute(RouteRecord route) {
    // Rejects a null route before touching the set. The method is synchronized so removals on a
    // shared set do not interleave.
    KotlinChecks.checkNotNullParameter(route, "route");
    ((Set)target).remove(route);
  }

  @Override
  public final File getDirFile() {
    return ((PathConfig) target).dirFile;
  }

  public final int getAvailableWidth() {
    // For example, m = 400, l = 24 and n = 16 give 360. If l + n exceeds m, the result is clamped
    // to 0.
    return Math.max(0, getMaxWidth() - ((SideSheetBehavior) target).l - ((SideSheetBehavior) target).n);
  }

  public final int getMaxWidth() {
    return ((SideSheetBehavior) target).m;
  }

  public final void registerEventListener(EventListener eventListener) {
    d1_2 dispatcher = (d1_2) target;
    c1 eventInterceptor;
    // The duplicate check and the add happen under one lock on e, so two threads cannot register
    // the same listener twice. Listeners are matched by equals against each Pair's first element.
    synchronized (dispatcher.e) {
      for (int i = 0; i < dispatcher.e.size(); i++) {
        if (eventListener.equals(((Pair) dispatcher.e.get(i)).first)) {
          Log.w(dispatcher.a, "OnEventListener already registered.");
          return;
        }
      }
      eventInterceptor = new c1(eventListener);
      dispatcher.e.add(new Pair(eventListener, eventInterceptor));
    }
    // Tries direct registration when i is set, and returns on success. On any of the listed
    // exceptions, or when i is null, registration is handed to f with a j1 task instead.
    if (dispatcher.i != null) {
      try {
        dispatcher.i.registerOnMeasurementEventListener(eventInterceptor);
        return;
      } catch (BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | RemoteException | SecurityException | UnsupportedOperationException e) {
        Log.w(dispatcher.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
      }
    }
    dispatcher.f(new j1(dispatcher, eventInterceptor, 1));
  }

  public final boolean hasAppId() {
    // Returns true only when appId is empty and the logger accepts level 3. A non-empty appId
    // always gives false.
    if (TextUtils.isEmpty(((AppMeasurementContext) target).appId)) {
      MeasurementLogger logger = ((AppMeasurementContext) target).logger;
      AppMeasurementContext.checkInitialized(logger);
      return logger.isLoggable(3);
    }
    return false;
  }

  @Override
  public final void logEvent(String appId, String eventName, Bundle bundle) {
    // A non-empty appId is logged asynchronously through the scheduler.
    if (!TextUtils.isEmpty(appId)) {
      ((MeasurementHost) target).getScheduler().post(new EventLogTask(this, appId, eventName, bundle, 11));
    } else if (((MeasurementHost) target).measurementContext != null) {
      MeasurementLogger logger = ((MeasurementHost) target).measurementContext.logger;
      AppMeasurementContext.checkInitialized(logger);
      logger.warnLog.log(eventName, "AppId not known when logging event");
    }
  }

  public ViewBridge(AppMeasurementContext target) {
    this.target = target;
  }

  // 11: location buffer for getViewBounds; 15: route set for removeRoute.
  public ViewBridge(int kind) {
    // Any kind other than 11 or 15 leaves target null.
    if (kind != 11) {
      if (kind != 15) {
        target = null;
        return;
      }
      // The set keeps insertion order and rejects duplicate routes.
      target = new LinkedHashSet<>();
      return;
    }
    target = new int[2];
  }

}
