/*
 * Rebuilds the measurement parcels from a binder parcel. It reads each field by the type its id
 * has in a per-kind layout string and collects the fields in an array indexed by id. It then
 * passes them to the matching constructor, and newArray makes the matching array type.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the measurement parcels back, one kind per number: 0 user attribute, 1 app metadata,
 * 2 event, 3 bundled event, 4 conditional user property, 5 session. Each reads the field ids its
 * writeToParcel writes and skips ids it does not know.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The returned end is the parcel position where this object's fields stop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String layout = layout();
        Object[] fields = new Object[layout.length()];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            // Id 0, any '-' slot and any id past the layout's end are skipped; with "--sbsl", id 5
            // reads a long and id 6 is skipped.
            char type = id < layout.length() ? layout.charAt(id) : '-';
            // A repeated id overwrites the earlier value, so the last one read wins.
            switch (type) {
                case 'i':
                    fields[id] = SafeParcelReader.readInt(parcel, header);
                    break;
                case 'l':
                    fields[id] = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 'f':
                    fields[id] = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 'd':
                    fields[id] = SafeParcelReader.readDoubleObject(parcel, header);
                    break;
                case 's':
                    fields[id] = SafeParcelReader.createString(parcel, header);
                    break;
                case 'b':
                    fields[id] = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 'u':
                    fields[id] = SafeParcelReader.createParcelable(parcel, header, UserAttributeParcel.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 0:
                // An absent int at id 1 or long at id 3 becomes 0 before unboxing; the other
                // fields stay null when absent.
                return new UserAttributeParcel(fields[1] == null ? 0 : (Integer) fields[1], (String) fields[2],
                        fields[3] == null ? 0L : (Long) fields[3], (Long) fields[4], (Float) fields[5],
                        (String) fields[6], (String) fields[7], (Double) fields[8]);
            case 1:
                return new AppMetadataParcel((String) fields[2], (String) fields[3]);
            case 2:
                // The timestamp defaults to 0 when absent, since unboxing null would throw
                // NullPointerException.
                return new EventParcel((String) fields[2], (Bundle) fields[3], (String) fields[4], fields[5] == null ? 0L : (Long) fields[5]);
            case 3:
                return new BundledEventParcel((String) fields[2], (Bundle) fields[3], (String) fields[4], fields[5] == null ? 0L : (Long) fields[5]);
            case 4:
                return new ConditionalUserPropertyParcel((String) fields[2], (String) fields[3], (UserAttributeParcel) fields[4]);
            default:
                // Kind 5 and every number not listed above build a SessionParcel.
                return new SessionParcel(fields[2] == null ? 0L : (Long) fields[2]);
        }
    }

    /** The type of each field id of this kind, id 0 first. */
    private String layout() {
        // Each character is the type for that id: i int, l long, f float, d double, s string, b
        // bundle, u user attribute, and - skipped.
        switch (kind) {
            case 0:
                return "-isllfssd";
            case 1:
                return "--ss";
            case 2:
            case 3:
                return "--sbsl";
            case 4:
                return "--ssu";
            default:
                return "--l";
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Falls back to SessionParcel arrays for the same kinds as createFromParcel.
        switch (kind) {
            case 0:
                return new UserAttributeParcel[size];
            case 1:
                return new AppMetadataParcel[size];
            case 2:
                return new EventParcel[size];
            case 3:
                return new BundledEventParcel[size];
            case 4:
                return new ConditionalUserPropertyParcel[size];
            default:
                return new SessionParcel[size];
        }
    }
}
