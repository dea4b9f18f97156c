// Stands in for the event source's handler of the stream's events (open, close, comment, message, error).
package eventsource;

public interface ErrorHandler {
    void flushQueue();

    void drainQueue();

    void enqueueMessage(String comment);

    void enqueueWithCallback(String event, MessageEvent messageEvent);

    void onError(Throwable error);
}
