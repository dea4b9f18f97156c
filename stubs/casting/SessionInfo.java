// Stands in for Cast's CastSession (outside code, shrunk): the device of the session.
package casting;

import com.google.android.gms.cast.CastDevice;

public class SessionInfo {
    public CastDevice device() {
        // Always null here, even when connected.
        return null;
    }
}
