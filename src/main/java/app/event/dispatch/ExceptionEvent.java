/*
 * Carries a Throwable together with the event object and subscriber object it is reported for; all
 * three public fields are final and set only by the constructor.
 */
package app.event.dispatch;

public final class ExceptionEvent {

    public final Throwable throwable;
    public final Object causingEvent;
    public final Object causingSubscriber;

    public ExceptionEvent(Throwable throwable, Object causingEvent, Object causingSubscriber) {
        this.throwable = throwable;
        this.causingEvent = causingEvent;
        this.causingSubscriber = causingSubscriber;
    }

}
