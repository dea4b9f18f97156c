// Stands in for Play services measurement's user property parcel.
package measurement;

public final class UserPropertyParcel {
    public final String name;
    private final Object value;

    public UserPropertyParcel(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
