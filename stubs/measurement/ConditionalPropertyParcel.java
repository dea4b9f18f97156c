// Stands in for Play services measurement's conditional user property parcel.
package measurement;

public final class ConditionalPropertyParcel {
    public final UserPropertyParcel property;

    public ConditionalPropertyParcel(UserPropertyParcel property) {
        this.property = property;
    }
}
