/*
 * Singleton FlagSupplier returning a String flag value from a static provider, cast before it is
 * returned.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.d8_2;
import com.google.android.gms.internal.measurement.e8_2;

import java.util.List;

public final class StringFlagSupplier implements FlagSupplier {
    public static final StringFlagSupplier INSTANCE = new StringFlagSupplier();

    @Override // app.measurement.FlagSupplier
    public final Object get() {
        // Referencing this static list forces FlagsHolder's class initialization before the
        // provider is read.
        List list = FlagsHolder.FLAGS;
        ((d8_2) (e8_2) c8_2.s.get()).getClass();
        return (String) d8_2.S.a();
    }
}
