// Stands in for Play services location's wrapper of the app's location callback.
package wrappers;

public final class CallbackWrapper {
    public final Object callback;

    public CallbackWrapper(Object callback) {
        this.callback = callback;
    }
}
