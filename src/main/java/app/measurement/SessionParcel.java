/*
 * Carries one session's start time across a binder as a long under id 2; ParcelCreator kind 5
 * reads it back and uses 0 when that field is absent.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.AbstractParcelable;
import serialization.ParcelWriter;

/**
 * The current measurement session, known by the time it started.
 */
public final class SessionParcel extends AbstractParcelable {
    public static final Parcelable.Creator<SessionParcel> CREATOR = new ParcelCreator(5);
    public final long startTimestamp;

    public SessionParcel(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeLong(parcel, 2, this.startTimestamp);
        ParcelWriter.finishHeader(header, parcel);
    }
}
