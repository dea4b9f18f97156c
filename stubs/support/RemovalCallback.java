// Stands in for Play services location's callback that drops a listener's registration when the request fails.
package support;

public final class RemovalCallback {
    public final callbacks.RequestHandle handle;
    public final wrappers.CallbackWrapper wrapper;
    public final api.ListenerHolder listenerHolder;
    public final int kind;

    public RemovalCallback(callbacks.RequestHandle handle, wrappers.CallbackWrapper wrapper, api.ListenerHolder listenerHolder, int kind) {
        this.handle = handle;
        this.wrapper = wrapper;
        this.listenerHolder = listenerHolder;
        this.kind = kind;
    }
}
