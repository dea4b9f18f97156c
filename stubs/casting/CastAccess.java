// Stands in for Cast's CastContext (outside code, shrunk): the sessions of a context; none without Cast.
package casting;

import android.content.Context;

public class CastAccess {
    public static CastAccess from(Context context) {
        return new CastAccess();
    }

    public Sessions getSessions() {
        return new Sessions();
    }

    /** The session manager. */
    public static class Sessions {
        public SessionInfo getCurrent() {
            // Always null here, even with a session.
            return null;
        }
    }
}
