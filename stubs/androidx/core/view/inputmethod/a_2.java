// Stands in for a shrunk library internal (a small lambda handing the engine builder a fixed object): only the members called.
package androidx.core.view.inputmethod;

import java.util.function.Function;

public final class a_2 implements Function<Object, Object> {
    public final Object value;
    public final int variant;

    public a_2(Object value, int variant) {
        this.value = value;
        this.variant = variant;
    }

    /** Whatever it is given (the engine passes its clock), the fixed object. */
    @Override
    public Object apply(Object ignored) {
        return value;
    }
}
