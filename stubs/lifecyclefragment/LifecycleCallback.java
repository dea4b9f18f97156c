// Stands in for Play services' lifecycle callback under its shrunk member names (d onCreate, h onStart, f the fragment, a the activity, ...).
package lifecyclefragment;

import android.app.Activity;
import android.os.Bundle;

public class LifecycleCallback {
    public final app.task.LifecycleHost f;
    private final Activity activity;

    public LifecycleCallback() {
        this(null, null);
    }

    public LifecycleCallback(app.task.LifecycleHost host, Activity activity) {
        this.f = host;
        this.activity = activity;
    }

    /** The activity of the fragment. */
    public Activity a() {
        return activity;
    }

    public void d(Bundle savedState) {
    }

    public void h() {
    }

    public void f() {
    }

    public void i() {
    }

    public void e() {
    }
}
