// Stands in for notifee's MethodCallResult (outside code).
package app.notifee.core.interfaces;

public interface MethodCallResult {
    void onComplete(Exception error, Object result);
}
