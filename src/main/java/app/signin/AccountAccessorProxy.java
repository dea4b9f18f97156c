package app.signin;

import android.os.IBinder;

import com.google.android.gms.internal.ads.i1_2;

/**
 * An AccountAccessor in another process, reached through its binder.
 */
public final class AccountAccessorProxy extends i1_2 implements AccountAccessor {
    public AccountAccessorProxy(IBinder iBinder) {
        // Uses the stub's descriptor so the proxy and the stub name the same interface.
        super(iBinder, AccountAccessorStub.DESCRIPTOR, 6);
    }
}
