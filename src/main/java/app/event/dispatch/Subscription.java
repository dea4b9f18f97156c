package app.event.dispatch;

/**
 * One subscriber object with one of its subscriber methods. active turns false when the subscriber
 * unregisters, so posts already queued for it are dropped.
 */
public final class Subscription {
    public final Object subscriber;
    public final SubscriberMethod subscriberMethod;
    /**
     * Volatile so an unregister on one thread is seen by the thread delivering posts already
     * queued.
     */
    public volatile boolean active = true;

    public Subscription(Object subscriber, SubscriberMethod subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
    }
}
