// Stands in for the Cast SDK's remote media client (outside code under an invented name): its queue listeners.
package media;

import java.util.concurrent.CopyOnWriteArrayList;

public class MediaClient {
    public final CopyOnWriteArrayList<QueueListener> listeners = new CopyOnWriteArrayList<>();
}
