// Stands in for Play services' lifecycle callback under its shrunk member names (d onCreate, h onStart, f onResume, i onStop, e onDestroy).
package lifecyclefragment;

import android.os.Bundle;

public class LifecycleCallback {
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
