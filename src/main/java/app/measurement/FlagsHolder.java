package app.measurement;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every flag supplier of the measurement client.
 */
public final class FlagsHolder {
    /**
     * An unmodifiable raw list; adding to it throws UnsupportedOperationException.
     */
    public static final List FLAGS = Collections.unmodifiableList(Arrays.asList(BooleanFlagSupplier.INSTANCE, StringFlagSupplier.INSTANCE));

    private FlagsHolder() {
    }
}
