package lifecycle;

import dagger.internal.Factory;

/**
 * No lifecycle observer: the app drives the player's lifecycle itself.
 */
public final class LifecycleObserverProvider implements Factory<Object> {
    public static final LifecycleObserverProvider INSTANCE = new LifecycleObserverProvider();


    @Override
    public Object get() {
        // This always returns null, so users of this binding must accept having no observer.
        return null;
    }
}
