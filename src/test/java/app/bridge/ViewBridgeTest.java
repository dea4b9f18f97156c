/*
 * Builds one ViewBridge per target, through the constructor overloads for views, buttons, paths,
 * exceptions, sheets, bars, text controllers, routes and measurement objects. Each check calls the
 * method that fits that target. The view tests use a real activity view tree of four children with
 * set Z values, and the rest use plain objects whose fields the test sets first.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.sidesheet.SideSheetBehavior;

import measurement.AppMeasurementContext;
import measurement.MeasurementHost;

import metrics.SideSheetController;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import paths.PathConfig;

import routes.RouteRecord;

import traversal.TreeWalker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/** ViewBridge's roles: each answers for the target its constructor took. */
@RunWith(RobolectricTestRunner.class)
public class ViewBridgeTest {

    @Test
    public void viewRolesAnswerForARealViewTree() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        List<View> children = new ArrayList<>();
        // The Z values 2, 0, 2 and 1 give two children the same Z, which tests the index-order
        // rule inside one Z.
        for (float z : new float[] {2, 0, 2, 1}) {
            View child = new View(activity);
            child.setZ(z);
            root.addView(child, new FrameLayout.LayoutParams(40, 30));
            children.add(child);
        }
        activity.setContentView(root);
        // After the root is laid out, child 1 is placed at 10,20 with a size of 40 by 30.
        root.layout(0, 0, 200, 100);
        children.get(1).layout(10, 20, 50, 50);

        // Bounds: the view's place on screen and its size; no view gives zero bounds.
        ViewBridge bounds = new ViewBridge(11);
        int[] onScreen = new int[2];
        // The expected x and y come from the view's own screen location, so the check doesn't
        // depend on window offsets.
        children.get(1).getLocationOnScreen(onScreen);
        JSONObject box = bounds.getViewBounds(children.get(1));
        assertEquals(Arrays.asList(onScreen[0], onScreen[1], 40, 30),
                Arrays.asList(box.getInt("x"), box.getInt("y"), box.getInt("width"), box.getInt("height")));
        assertEquals(0, bounds.getViewBounds(null).getInt("width"));

        // Child traversal: in index order, or by Z with index order inside one Z.
        List<View> visited = new ArrayList<>();
        TreeWalker walker = (view, traverser, args, inline) -> visited.add(view);
        bounds.traverseChildren(root, new JSONObject(), walker, false, false);
        assertEquals(children, visited);
        visited.clear();
        bounds.traverseChildren(root, new JSONObject(), walker, true, false);
        // Z ascending gives child 1 (Z 0), child 3 (Z 1), then children 0 and 2 at Z 2 in index
        // order.
        assertEquals(Arrays.asList(children.get(1), children.get(3), children.get(0), children.get(2)), visited);
        // A plain View has no children, so nothing is added and the list stays at four.
        bounds.traverseChildren(children.get(0), new JSONObject(), walker, true, false);
        assertEquals(4, visited.size());

        // Metrics and padding of a collapsed extended button: without a size spec, twice its smaller side padding.
        ExtendedFloatingActionButton button = new ExtendedFloatingActionButton(activity);
        button.M0 = -1;
        button.setPaddingRelative(24, 0, 16, 0);
        ViewBridge size = new ViewBridge(button);
        ViewGroup.LayoutParams params = size.getLayoutParams();
        // With M0 at -1 and padding of start 24 and end 16, the smaller side, 16, doubled gives 32
        // for the width, height and reported width, and the padding reads 16.
        assertEquals(Arrays.asList(32, 32, 32, 16), Arrays.asList(params.width, params.height, size.getWidth(), size.getPadding()));

        // Paths and text.
        PathConfig paths = new PathConfig();
        paths.cacheFile = new File(activity.getCacheDir(), "reports");
        paths.session = new PathConfig.Session();
        paths.session.dataFile = new File(activity.getFilesDir(), "session");
        ViewBridge files = new ViewBridge(paths);
        assertSame(paths.cacheFile, files.getCacheFile());
        assertSame(paths.session.dataFile, files.getDataFile());
        // The string starts with the exception's toString line followed by its first stack frame,
        // which lies in this test class.
        assertTrue(new ViewBridge(new IllegalStateException("no player")).get()
                .startsWith("java.lang.IllegalStateException: no player\n\tat app.bridge.ViewBridgeTest"));
    }

    @Test
    public void sheetWidthInsetsTypefaceAndRoutes() {
        SideSheetBehavior sheet = new SideSheetBehavior();
        sheet.m = 300;
        sheet.l = 40;
        sheet.n = 60;
        // The two results fit m minus l minus n, floored at zero: 300-40-60 gives 200, and
        // 300-200-150 gives -50, which comes back as 0.
        assertEquals(200, new ViewBridge(sheet).getAvailableWidth());
        sheet.l = 200;
        sheet.n = 150;
        assertEquals(0, new ViewBridge(sheet).getAvailableWidth());

        // Only a changed left or right inset, on a side the bar pads for, lays it out again.
        BottomAppBar bar = new BottomAppBar();
        // Both B0 and C0 are set before the bridge is built.
        bar.B0 = true;
        bar.C0 = true;
        ViewBridge insets = new ViewBridge(bar);
        WindowInsetsCompat bottomOnly = new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(0, 0, 12, 48)).build();
        // The insets are returned as they were given; with a left of 0 and a right of 12, I0 takes
        // the bottom 48 and nothing is laid out again.
        assertSame(bottomOnly, insets.applyWindowInsets(null, bottomOnly, null));
        assertEquals(Arrays.asList(48, 0, 0), Arrays.asList(bar.I0, bar.K0, bar.relayouts));
        insets.applyWindowInsets(null, new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(8, 0, 12, 48)).build(), null);
        // Changing the left inset to 8 sets K0 and causes exactly one relayout.
        assertEquals(Arrays.asList(8, 0, 1), Arrays.asList(bar.K0, bar.J0, bar.relayouts));

        SideSheetController text = new SideSheetController();
        ViewBridge typeface = new ViewBridge(text);
        typeface.applyTypeface(Typeface.MONOSPACE);
        typeface.applyTypeface(Typeface.MONOSPACE);
        // The second call with the same typeface does not refresh again.
        assertEquals(1, text.refreshes);

        ViewBridge routes = new ViewBridge(15);
        RouteRecord route = new RouteRecord();
        ((Set<Object>) routes.target).add(route);
        routes.removeRoute(route);
        assertTrue(((Set<?>) routes.target).isEmpty());
    }

    @Test
    public void measurementListenersAreListedOnceAndEventsNeedAnAppId() throws Exception {
        d1_2 sdk = new d1_2();
        List<Object> registered = new ArrayList<>();
        sdk.i = registered::add;
        ViewBridge bridge = new ViewBridge(sdk);
        events.EventListener listener = (origin, name, params, timestamp) -> { };
        bridge.registerEventListener(listener);
        bridge.registerEventListener(listener);
        // Registering the same listener twice leaves one entry in e and calls the registration
        // hook once.
        assertEquals(1, sdk.e.size());
        assertEquals(1, registered.size());

        MeasurementHost host = new MeasurementHost();
        host.measurementContext = new AppMeasurementContext();
        new ViewBridge(host).logEvent("", "play", new Bundle());
        // An empty app id leads to a single warning that names the event, "play".
        assertEquals(Arrays.asList("AppId not known when logging event: play"), host.measurementContext.logger.warn.lines);
        AppMeasurementContext context = new AppMeasurementContext();
        context.appId = "1:123:android:abc";
        assertFalse(new ViewBridge(context).hasAppId());
    }
}
