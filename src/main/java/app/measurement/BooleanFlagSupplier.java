/*
 * Singleton FlagSupplier that returns a Boolean flag value, read through a static provider and
 * boxed from its primitive form.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.ca_2;
import com.google.android.gms.internal.measurement.ea_2;

import java.util.List;

public final class BooleanFlagSupplier implements FlagSupplier {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override // app.measurement.FlagSupplier
    public final Object get() {
        // Reading FlagsHolder.FLAGS forces that class's static initialization before the flag is
        // read.
        List list = FlagsHolder.FLAGS;
        ((ea_2) (ba_2) ca_2.s.get()).getClass();
        return Boolean.valueOf(((Boolean) ea_2.c.a()).booleanValue());
    }
}
