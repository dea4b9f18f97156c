package app.wrappers;

import android.content.Context;
import android.os.IBinder;

import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;

/**
 * The app's context wrapped to cross a binder, as the maps service is told it at set-up.
 */
public final class ContextBinderWrapper implements IObjectWrapper {
    /**
     * All binder work is forwarded to this wrapper.
     */
    private final ObjectWrapper wrapped;

    public ContextBinderWrapper(Context context) {
        wrapped = new ObjectWrapper(context);
    }

    @Override
    public IBinder asBinder() {
        return wrapped.asBinder();
    }
}
