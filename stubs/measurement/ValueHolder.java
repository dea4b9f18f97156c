// Stands in for Guava's ToStringHelper value holder (a linked list of values).
package measurement;

public final class ValueHolder {
    public Object value;
    public Object next;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
