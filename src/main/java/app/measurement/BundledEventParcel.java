/*
 * Carries a stored event across a binder as field ids 2 to 5, which are name, params bundle,
 * origin and timestamp; ParcelCreator kind 3 reads them back into this type.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.AbstractParcelable;
import serialization.ParcelWriter;

/**
 * An event as the service keeps it, handed back for a bundle of events.
 */
public final class BundledEventParcel extends AbstractParcelable {
    public static final Parcelable.Creator<BundledEventParcel> CREATOR = new ParcelCreator(3);
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public BundledEventParcel(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The ids must match ParcelCreator's layout for kind 3, "--sbsl". A field missing on read
        // comes back null, or 0 for the timestamp.
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeBundle(parcel, 3, this.params);
        ParcelWriter.writeString(parcel, 4, this.origin);
        ParcelWriter.writeLong(parcel, 5, this.timestamp);
        ParcelWriter.finishHeader(header, parcel);
    }
}
