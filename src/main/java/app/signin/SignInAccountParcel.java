/*
 * Holds a version code, an Account, an int of scope flags and a GoogleSignInAccount, and writes
 * them to a Parcel as fields 1 to 4 in that order between beginHeader and finishHeader.
 */
package app.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import app.parcel.BaseSafeParcel;
import app.util.ParcelHelper;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountParcel extends BaseSafeParcel {
    public static final Parcelable.Creator<SignInAccountParcel> CREATOR = new ParcelCreator(10);
    public final int versionCode;
    public final Account account;
    public final int scopeFlags;
    public final GoogleSignInAccount signInAccount;

    public SignInAccountParcel(int versionCode, Account account, int grantedScopeFlags, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        // Stored from the grantedScopeFlags argument under the name scopeFlags and written as
        // field 3.
        this.scopeFlags = grantedScopeFlags;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        final int dest = ParcelHelper.beginHeader(20293, parcel);
        ParcelHelper.writeInt(parcel, 1, this.versionCode);
        // Both Parcelable fields receive the caller's flags i, so nested objects are written with
        // the same flags.
        ParcelHelper.writeParcelable(parcel, 2, this.account, i);
        ParcelHelper.writeInt(parcel, 3, this.scopeFlags);
        ParcelHelper.writeParcelable(parcel, 4, this.signInAccount, i);
        ParcelHelper.finishHeader(dest, parcel);
    }
}
