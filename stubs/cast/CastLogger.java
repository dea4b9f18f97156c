// Stands in for the Cast SDK's logger (outside code under an invented name): hands on to android.util.Log.
package cast;

import android.util.Log;

public class CastLogger {
    public void debug(String format, Object... args) {
        Log.d("Cast", String.format(format, args));
    }
}
