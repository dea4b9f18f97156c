// Stands in for Cast's shrunk remote media request state: the request in flight (-1 none) and the statuses sent.
package session;

import java.util.ArrayList;
import java.util.List;

public class SessionState {
    public static final Object LOCK = new Object();

    public long activeRequestId = -1;
    public final List<Integer> statuses = new ArrayList<>();

    public void notifyStatus(int statusCode) {
        statuses.add(statusCode);
    }
}
