/*
 * Carries a logged event across a binder as ids 2 to 5, which are name, params bundle, origin and
 * timestamp; ParcelCreator kind 2 reads it back.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.AbstractParcelable;
import serialization.ParcelWriter;

/**
 * An event the app logs: its name, parameters, where it came from and when.
 */
public final class EventParcel extends AbstractParcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new ParcelCreator(2);
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public EventParcel(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The ids must line up with the layout "--sbsl". On read, a missing name, params or origin
        // comes back null, and a missing timestamp comes back as 0.
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeBundle(parcel, 3, this.params);
        ParcelWriter.writeString(parcel, 4, this.origin);
        ParcelWriter.writeLong(parcel, 5, this.timestamp);
        ParcelWriter.finishHeader(header, parcel);
    }
}
