/*
 * Parcelable form of a user attribute: name, origin, timestamp, format version and a value held in
 * a Long, Double or String slot. Instances come from raw parcel fields through the eight-argument
 * constructor, from a typed Object, or from a UserAttribute. getValue returns whichever slot is
 * set, and writeToParcel emits the fields as numbered entries inside a header that is opened first
 * and closed last.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.AbstractParcelable;
import preconditions.Preconditions2;
import serialization.ParcelWriter;

public final class UserAttributeParcel extends AbstractParcelable {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new ParcelCreator(0);
    public final String name;
    public final String origin;
    public final int version;

    public final Long longValue;

    public final Double doubleValue;

    public final long timestamp;

    public final String stringValue;

    public UserAttributeParcel(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // In version 1 the numeric value arrives as a Float and is widened into doubleValue, so
        // 1.5f reads back as the Double 1.5 and callers never see a Float.
        if (version == 1) {
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    /**
     * Slots are checked in the order long, double, string, so if the raw constructor filled more
     * than one, the first non-null wins; null means no value.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeLong(parcel, 3, this.timestamp);
        Long l = this.longValue;
        // A null long is left out entirely rather than written as a marker, so a reader sees the
        // field as absent.
        if (l != null) {
            // field 4 header with an 8-byte payload
            parcel.writeInt(524292);
            parcel.writeLong(l.longValue());
        }
        ParcelWriter.writeString(parcel, 6, this.stringValue);
        ParcelWriter.writeString(parcel, 7, this.origin);
        Double d = this.doubleValue;
        if (d != null) {
            // field 8 header with an 8-byte payload
            parcel.writeInt(524296);
            parcel.writeDouble(d.doubleValue());
        }
        ParcelWriter.finishHeader(header, parcel);
    }

    /**
     * Version is always 2 here and the name must be non-empty. At most one slot is filled, chosen
     * by the value's runtime type, and none when the value is null; any other type, such as an
     * Integer 5, throws IllegalArgumentException.
     */
    public UserAttributeParcel(String name, String origin, long timestamp, Object value) {
        Long l;
        Preconditions2.checkNotEmpty(name);
        this.version = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof Long) {
            l = (Long) value;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
            return;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
            return;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
        // Only the Long branch falls through to here; the others set their slots and return early.
        this.longValue = l;
        this.doubleValue = null;
        this.stringValue = null;
    }

    public UserAttributeParcel(UserAttribute attribute) {
        this(attribute.name, attribute.origin, attribute.timestamp, attribute.value);
    }
}
