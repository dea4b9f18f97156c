/*
 * Recyclable node that pairs an event with a Subscription and can be chained through next into a
 * singly linked queue. obtain takes the last node of the shared static pool while holding the
 * pool's lock and resets all three fields on it. It allocates a new node only when the pool is
 * empty.
 */
package app.event.dispatch;

import java.util.ArrayList;

public final class PendingPost {
    public static final ArrayList pool = new ArrayList();
    public Object event;
    public Subscription subscriber;
    public PendingPost next;

    public PendingPost(Object event, Subscription subscriber) {
        this.event = event;
        this.subscriber = subscriber;
    }

    public static PendingPost obtain(Object event, Subscription subscriber) {
        ArrayList arrayList = pool;
        synchronized (arrayList) {
            int size = arrayList.size();
            if (size > 0) {
                PendingPost pendingPost = (PendingPost) arrayList.remove(size - 1);
                pendingPost.event = event;
                pendingPost.subscriber = subscriber;
                // Clearing next stops a reused node from still pointing into the chain it
                // previously belonged to.
                pendingPost.next = null;
                return pendingPost;
            }
        }
        return new PendingPost(event, subscriber);
    }

}
