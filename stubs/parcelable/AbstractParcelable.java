// Stands in for Play services' safe parcelable base under its shrunk name: hands on to the served AbstractSafeParcelable.
package parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AbstractParcelable extends AbstractSafeParcelable {
}
