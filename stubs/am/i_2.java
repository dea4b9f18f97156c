// Stand-in for a shrunk Firebase Sessions internal (its process details): the name of the app's process.
package am;

import android.app.Application;

public final class i_2 {
    private i_2() {
    }

    /** The process name, empty when the platform gives none. */
    public static String o() {
        String name = Application.getProcessName();
        return name == null ? "" : name;
    }
}
