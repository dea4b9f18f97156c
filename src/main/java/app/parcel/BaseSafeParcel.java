package app.parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The base of the sign-in parcels: a safe parcelable whose fields go out by id.
 */
public abstract class BaseSafeParcel extends AbstractSafeParcelable {
}
