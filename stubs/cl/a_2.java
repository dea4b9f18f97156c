// Stands in for Kotlin's ObservableProperty (kotlin.properties) under its shrunk name (outside code): a delegate that keeps a value and calls a (afterChange) after each change.
package cl;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public abstract class a_2 extends ObservableProperty<Object> {
    public a_2(Object initialValue) {
        super(initialValue);
    }

    @Override
    protected final void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        a(oldValue, newValue, new gl.o_2(property));
    }

    /** afterChange: told the old and new value of the property; does nothing unless overridden. */
    public void a(Object oldValue, Object newValue, gl.o_2 property) {
    }
}
