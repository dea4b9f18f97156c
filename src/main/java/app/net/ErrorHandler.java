/*
 * Callbacks that the queued tasks reach through a holder's extra field.
 */
package app.net;

public interface ErrorHandler {
    void connect();

    void disconnect();

    void onError(Throwable error);

    void onMessage(String message);

    void onValueChanged(String key, Message message);
}
