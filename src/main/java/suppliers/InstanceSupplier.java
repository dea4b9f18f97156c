package suppliers;

import java.util.function.Supplier;

/**
 * Hands the engine builder one of the player's own parts; variant says which (1 bandwidth meter,
 * 2 track selector, 3 load control).
 */
public final class InstanceSupplier implements Supplier<Object> {
    public final Object instance;
    public final int variant;

    public InstanceSupplier(Object instance, int variant) {
        this.instance = instance;
        this.variant = variant;
    }

    @Override
    public Object get() {
        // Returns the same instance every time, whatever the variant; variant only tags which part
        // it is.
        return instance;
    }
}
