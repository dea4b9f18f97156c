package lifecycle;

import dagger.internal.Factory;

/**
 * No lifecycle owner: the app drives the player's lifecycle itself.
 */
public final class LifecycleProvider implements Factory<Object> {
    public static final LifecycleProvider INSTANCE = new LifecycleProvider();


    @Override
    public Object get() {
        // This always returns null, so users of this binding must accept having no owner.
        return null;
    }
}
