package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.AbstractParcelable;
import serialization.ParcelWriter;

/**
 * Names the app a measurement call is made for; it goes with every call that concerns one app.
 */
public final class AppMetadataParcel extends AbstractParcelable {
    public static final Parcelable.Creator<AppMetadataParcel> CREATOR = new ParcelCreator(1);
    public final String packageName;
    public final String versionName;

    /**
     * versionName is null when buildRequest leaves the version out or cannot find the package.
     */
    public AppMetadataParcel(String packageName, String versionName) {
        this.packageName = packageName;
        this.versionName = versionName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field ids start at 2; ParcelCreator kind 1 reads ids 2 and 3 back into these fields, so
        // renumbering one side means changing both.
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.packageName);
        ParcelWriter.writeString(parcel, 3, this.versionName);
        ParcelWriter.finishHeader(header, parcel);
    }
}
