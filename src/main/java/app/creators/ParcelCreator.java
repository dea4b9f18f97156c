/*
 * One Creator serves three parcel types, chosen by kind. createFromParcel walks the parcel's
 * fields once, keeping only those its kind reads, then builds that type. newArray makes an array
 * of the same type. Kinds other than 10 and 11 build a ConnectionState.
 */
package app.creators;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.connection.ConnectionState;
import app.signin.AccountAccessorParcel;
import app.signin.SignInAccountParcel;

/**
 * Reads the sign-in parcels back, one kind per number: 10 sign-in account, 11 account accessor,
 * 12 connection state. Each reads the field ids its writeToParcel writes and skips the others.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's fields end; the
        // loop stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default: 0, null or false.
        int versionCode = 0;
        int number = 0;
        String message = null;
        Account account = null;
        GoogleSignInAccount signInAccount = null;
        IBinder binder = null;
        ConnectionState connectionState = null;
        boolean first = false;
        boolean second = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            // Id 1 is read for every kind as the version code, which kind 12 uses as the status
            // code.
            if (id == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (kind == 10 && id == 2) {
                account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
            } else if (kind == 10 && id == 3) {
                number = SafeParcelReader.readInt(parcel, header);
            } else if (kind == 10 && id == 4) {
                signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
            } else if (kind == 11 && id == 2) {
                binder = SafeParcelReader.readIBinder(parcel, header);
            } else if (kind == 11 && id == 3) {
                connectionState = SafeParcelReader.createParcelable(parcel, header, ConnectionState.CREATOR);
            } else if (kind == 11 && id == 4) {
                first = SafeParcelReader.readBoolean(parcel, header);
            } else if (kind == 11 && id == 5) {
                second = SafeParcelReader.readBoolean(parcel, header);
            } else if (kind == 12 && id == 2) {
                message = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails if the reader did not stop exactly on the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 10:
                return new SignInAccountParcel(versionCode, account, number, signInAccount);
            case 11:
                return new AccountAccessorParcel(versionCode, binder, connectionState, first, second);
            // Any kind but 10 and 11 lands here, so kind 12 builds a ConnectionState.
            default:
                return new ConnectionState(versionCode, message);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Uses the same kind mapping as createFromParcel, so arrays match the objects it builds.
        switch (kind) {
            case 10:
                return new SignInAccountParcel[size];
            case 11:
                return new AccountAccessorParcel[size];
            default:
                return new ConnectionState[size];
        }
    }
}
