// Stands in for Play services' shrunk ObjectWrapper name (outside code); it hands on to the served com.google.android.gms.dynamic.ObjectWrapper.
package dynamic;

import android.os.IBinder;

public final class ObjectWrapper implements IObjectWrapper {
    private final com.google.android.gms.dynamic.IObjectWrapper wrapped;

    public ObjectWrapper(Object value) {
        this(com.google.android.gms.dynamic.ObjectWrapper.wrap(value));
    }

    private ObjectWrapper(com.google.android.gms.dynamic.IObjectWrapper wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return wrapped.asBinder();
    }

    public static IObjectWrapper asInterface(IBinder binder) {
        return binder == null ? null : new ObjectWrapper(com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(binder));
    }

    /** The wrapped object; only a wrapper made in this process can be opened. */
    public static Object unwrap(IObjectWrapper wrapper) {
        return wrapper == null ? null : com.google.android.gms.dynamic.ObjectWrapper.unwrap(((ObjectWrapper) wrapper).wrapped);
    }
}
