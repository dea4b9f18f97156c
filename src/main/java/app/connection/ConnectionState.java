/*
 * Carries a status code and a message through a Parcel as field ids 1 and 2, which ParcelCreator
 * kind 12 reads back. Two states are equal when both values match.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import app.parcel.BaseSafeParcel;
import app.util.ParcelHelper;

/**
 * How a connection to a Play services service ended: a status code (0 is success) and a message.
 */
public final class ConnectionState extends BaseSafeParcel {
    public static final Parcelable.Creator<ConnectionState> CREATOR = new ParcelCreator(12);
    public final int statusCode;
    public final String message;

    public ConnectionState(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ConnectionState)) {
            return false;
        }
        ConnectionState other = (ConnectionState) obj;
        return statusCode == other.statusCode && ParcelHelper.equal(message, other.message);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal states hash alike; status 0 with a null
        // message hashes to 0.
        return 31 * statusCode + (message == null ? 0 : message.hashCode());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int dest = ParcelHelper.beginHeader(20293, parcel);
        // The status code goes under id 1, which the reader takes as its version code and passes
        // back as statusCode.
        ParcelHelper.writeInt(parcel, 1, statusCode);
        ParcelHelper.writeString(parcel, 2, message);
        ParcelHelper.finishHeader(dest, parcel);
    }
}
