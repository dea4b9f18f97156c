/*
 * Runs MainActivity once under Robolectric from a plain main and reports what it shows. main hands
 * the nested Program test class to JUnitCore, and its Robolectric runner builds the activity from
 * launchIntent, walks the window's view tree with printScreen and draws the window with writePng.
 * Failures print as stack traces and set exit status 1; success gives 0.
 */
package app.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (see README): launches the program under Robolectric, its host here.
 * MainActivity is built from a launch intent whose extras come from -Dstart.args="key=value ...",
 * what the screen shows is printed, and a PNG of the window is written to target/start.png.
 */
public final class Start {

    public static void main(String[] args) {
        // Robolectric's Android environment exists only inside the runner, so all Android work
        // happens in Program.start, and main only sees the JUnit Result.
        Result result = JUnitCore.runClasses(Program.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only when every test in Program passed, so a shell or build step
        // can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The launch intent: MainActivity with the key=value pairs of start.args as string extras. */
    static Intent launchIntent() {
        // RuntimeEnvironment.getApplication has a value only inside a Robolectric-run test, so
        // launchIntent must be called from one, as Program and StartTest do.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        String pairs = System.getProperty("start.args", "").trim();
        // Pairs are split on runs of whitespace, so a value can't contain spaces, and a blank or
        // unset property adds no extras.
        for (String pair : pairs.isEmpty() ? new String[0] : pairs.split("\\s+")) {
            int eq = pair.indexOf('=');
            // eq > 0 skips tokens with no '=' and tokens starting with one (an empty key). Only
            // the first '=' splits, so "a=b=c" gives key a and value "b=c". A repeated key keeps
            // its last value.
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return intent;
    }

    /** Prints each text the view tree shows, and the page each web view loaded, in order. */
    static void printScreen(View view, StringBuilder out) {
        // Returning here also skips the subtree, so nothing inside an invisible or gone view is
        // printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.append(text).append('\n');
        }
        if (view instanceof WebView) {
            // The line names the parent's class and laid-out size and the URL that Robolectric's
            // WebView shadow last recorded.
            View area = (View) view.getParent();
            out.append(area.getClass().getSimpleName()).append(' ').append(area.getWidth()).append('x')
                    .append(area.getHeight()).append(", its web view loaded ")
                    .append(Shadows.shadowOf((WebView) view).getLastLoadedUrl()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The walk is depth first in child index order, so the lines follow the tree's order.
            for (int i = 0; i < group.getChildCount(); i++) printScreen(group.getChildAt(i), out);
        }
    }

    static void writePng(View root, File file) throws IOException {
        // Math.max keeps the bitmap at least 1x1, because Bitmap.createBitmap rejects a zero width
        // or height, as a root that was never laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // This creates target/ if it is missing. The path is relative, so it resolves against the
        // working directory.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Program {
        @Test
        public void start() throws IOException {
            // setup() takes the activity through create, start, resume and visible, so its views
            // exist and are laid out before they are printed and drawn.
            Activity activity = Robolectric.buildActivity(MainActivity.class, launchIntent()).setup().get();
            System.out.println("application: " + activity.getApplication().getClass().getName());
            System.out.println("on screen: " + activity.getClass().getName());
            // The decor view is the window's root, so the printout and the PNG cover the whole
            // window, not only the content layout.
            View root = activity.getWindow().getDecorView();
            StringBuilder screen = new StringBuilder();
            printScreen(root, screen);
            System.out.print(screen);
            File png = new File("target/start.png");
            writePng(root, png);
            System.out.println("window drawn to " + png.getPath());
        }
    }
}
