/*
 * Carries a conditional user property across a binder as ids 2 to 4, which are package name,
 * origin and the nested UserAttributeParcel; ParcelCreator kind 4 reads it back.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.AbstractParcelable;
import serialization.ParcelWriter;

/**
 * A user property that an app sets on a condition: the app, the origin and the property.
 */
public final class ConditionalUserPropertyParcel extends AbstractParcelable {
    public static final Parcelable.Creator<ConditionalUserPropertyParcel> CREATOR = new ParcelCreator(4);
    public final String packageName;
    public final String origin;
    public final UserAttributeParcel property;

    public ConditionalUserPropertyParcel(String packageName, String origin, UserAttributeParcel property) {
        this.packageName = packageName;
        this.origin = origin;
        this.property = property;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.packageName);
        ParcelWriter.writeString(parcel, 3, this.origin);
        // The property is written as its own parcel, which the reader rebuilds through
        // UserAttributeParcel.CREATOR. A field missing on read comes back null.
        ParcelWriter.writeParcelable(parcel, 4, this.property, flags);
        ParcelWriter.finishHeader(header, parcel);
    }
}
