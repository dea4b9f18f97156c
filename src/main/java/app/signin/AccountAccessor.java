package app.signin;

import android.os.IInterface;

/**
 * Gives access to the signed-in account; a binder interface named
 * com.google.android.gms.common.internal.IAccountAccessor.
 */
public interface AccountAccessor extends IInterface {
}
