/*
 * Checks that two sign-in Parcelable classes come back intact after a write to an Android Parcel
 * and a read through their CREATOR. Robolectric supplies working Parcel objects. Two tests pass a
 * filled-in object through roundTrip and compare each field of the copy. The third test never uses
 * a parcel: it checks which fields AccountAccessorParcel.equals takes into account.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.connection.ConnectionState;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sign-in parcels written to a Parcel and read back through their creators. */
@RunWith(RobolectricTestRunner.class)
public class SignInParcelsTest {

    private final Account account = new Account("viewer@example.com", "com.google");
    /**
     * One shared accessor instance. The round-trip test uses assertSame, so it expects this exact
     * binder object back from the parcel, not an equal copy.
     */
    private final AccountAccessorStub accessor = new AccountAccessorStub() {
    };

    @Test
    public void signInAccountParcelKeepsEveryField() {
        GoogleSignInAccount signedIn = GoogleSignInAccount.fromAccount(account);

        // Version 2 and scope flags 5 are distinct values, so a read that swapped or dropped an
        // int field would fail one of the checks below.
        SignInAccountParcel read = roundTrip(new SignInAccountParcel(2, account, 5, signedIn), SignInAccountParcel.CREATOR);

        assertEquals(2, read.versionCode);
        assertEquals(account, read.account);
        assertEquals(5, read.scopeFlags);
        assertEquals(signedIn, read.signInAccount);
        assertEquals("viewer@example.com", read.signInAccount.getEmail());
    }

    @Test
    public void accountAccessorParcelKeepsEveryField() {
        ConnectionState state = new ConnectionState(0, "connected");

        // The two flags are given different values, true and false, so a read that swapped them
        // would be caught.
        AccountAccessorParcel read = roundTrip(new AccountAccessorParcel(1, accessor, state, true, false), AccountAccessorParcel.CREATOR);

        assertEquals(1, read.versionCode);
        assertSame(accessor, read.accountAccessorBinder);
        assertEquals(state, read.connectionResult);
        assertEquals(true, read.enableFlag);
        assertEquals(false, read.ackFlag);
    }

    @Test
    public void accountAccessorParcelsAreEqualByConnectionStateAndAccessorOnly() {
        ConnectionState state = new ConnectionState(0, "connected");
        AccountAccessorParcel parcel = new AccountAccessorParcel(1, accessor, state, true, false);

        // Version 3 and both flags reversed still compare equal, and a new ConnectionState with
        // the same code and text counts as the same state. So equality ignores the version and
        // both booleans.
        assertEquals(parcel, new AccountAccessorParcel(3, accessor, new ConnectionState(0, "connected"), false, true));
        assertEquals(new AccountAccessorParcel(1, null, state, true, false), new AccountAccessorParcel(1, null, state, true, false));
        assertNotEquals(parcel, new AccountAccessorParcel(1, accessor, new ConnectionState(4, "sign in required"), true, false));
        // A null accessor makes the parcel unequal to one with a real accessor, even though the
        // two null-accessor parcels above compare equal.
        assertNotEquals(parcel, new AccountAccessorParcel(1, null, state, true, false));
    }

    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Rewinds to the start of the written data; without it the creator would begin reading
            // at the end and get nothing.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // Recycling in finally returns the parcel to its pool even when the creator throws.
            parcel.recycle();
        }
    }
}
