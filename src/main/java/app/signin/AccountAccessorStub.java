package app.signin;

import android.os.Binder;
import android.os.IBinder;

/**
 * The local side of an AccountAccessor: a binder that resolves to itself in its own process.
 */
public abstract class AccountAccessorStub extends Binder implements AccountAccessor {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.IAccountAccessor";

    /** Read before a binder is resolved, so that this class is loaded first. */
    public static int initToken;

    public AccountAccessorStub() {
        // Registering under DESCRIPTOR lets queryLocalInterface return this object in its own
        // process instead of a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
