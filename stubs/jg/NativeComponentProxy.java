// Stands in for Crashlytics' native component deferred proxy (outside code, shrunk): holds the component once available.
package jg;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentProxy {
    public final AtomicReference<NativeComponent> availableComponent = new AtomicReference<>();
}
