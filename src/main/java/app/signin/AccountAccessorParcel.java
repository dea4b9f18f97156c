/*
 * Holds an account accessor binder, a ConnectionState and two flags alongside a version code, and
 * writes them to a Parcel as numbered fields. equals compares only the ConnectionState and the
 * accessors resolved from both binders, ignoring versionCode and both flags. Each binder resolves
 * to a same-process AccountAccessor when queryLocalInterface returns one, and otherwise to a new
 * AccountAccessorProxy.
 */
package app.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.connection.ConnectionState;
import app.creators.ParcelCreator;
import app.parcel.BaseSafeParcel;
import app.util.ParcelHelper;

public final class AccountAccessorParcel extends BaseSafeParcel {
    public static final Parcelable.Creator<AccountAccessorParcel> CREATOR = new ParcelCreator(11);
    public final boolean ackFlag;
    public final boolean enableFlag;
    public final int versionCode;
    /**
     * May be null; equals treats a null binder as a null accessor.
     */
    public final IBinder accountAccessorBinder;
    public final ConnectionState connectionResult;

    public AccountAccessorParcel(int versionCode, IBinder accountAccessorBinder, ConnectionState connectionResult, boolean enableFlag, boolean ackFlag) {
        this.versionCode = versionCode;
        this.accountAccessorBinder = accountAccessorBinder;
        this.connectionResult = connectionResult;
        this.enableFlag = enableFlag;
        this.ackFlag = ackFlag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (!(obj instanceof AccountAccessorParcel)) {
            return false;
        } else {
            AccountAccessorParcel accountAccessorParcel = (AccountAccessorParcel) obj;
            // Calls equals on this object's connectionResult, so that field must not be null here.
            if (this.connectionResult.equals(accountAccessorParcel.connectionResult)) {
                AccountAccessor otherAccessor = null;
                AccountAccessor thisAccessor;
                if (this.accountAccessorBinder == null) {
                    thisAccessor = null;
                } else {
                    // initialises the stub class before resolving the interface
                    int stubToken = AccountAccessorStub.initToken;
                    IInterface localInterface = this.accountAccessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    thisAccessor = localInterface instanceof AccountAccessor ? (AccountAccessor) localInterface : new AccountAccessorProxy(this.accountAccessorBinder);
                }
                // The other binder is resolved the same way; when it is null, otherAccessor keeps
                // its initial null.
                IBinder otherBinder = accountAccessorParcel.accountAccessorBinder;
                if (otherBinder != null) {
                    int stubToken = AccountAccessorStub.initToken;
                    IInterface localInterface = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    otherAccessor = localInterface instanceof AccountAccessor ? (AccountAccessor) localInterface : new AccountAccessorProxy(otherBinder);
                }
                // Fresh proxies are built on each call, so the outcome rests on how
                // ParcelHelper.equal compares the two accessors.
                if (ParcelHelper.equal(thisAccessor, otherAccessor)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes fields with ids 1 to 5 in the constructor's parameter order; the position
        // returned here is handed to finishHeader after the last field.
        final int dest = ParcelHelper.beginHeader(20293, parcel);
        ParcelHelper.writeInt(parcel, 1, this.versionCode);
        ParcelHelper.writeBinder(parcel, 2, this.accountAccessorBinder);
        // The caller's flags i are passed on, so the nested ConnectionState is written with the
        // same flags.
        ParcelHelper.writeParcelable(parcel, 3, this.connectionResult, i);
        ParcelHelper.writeBoolean(parcel, 4, this.enableFlag);
        ParcelHelper.writeBoolean(parcel, 5, this.ackFlag);
        ParcelHelper.finishHeader(dest, parcel);
    }
}
