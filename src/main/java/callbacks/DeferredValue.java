package callbacks;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * A log argument whose text is made only when the line is written. Kind 12 is a throwable's stack
 * trace.
 */
public final class DeferredValue {
    public final Object value;
    public final int kind;

    public DeferredValue(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String toString() {
        StringWriter out = new StringWriter();
        ((Throwable) value).printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
