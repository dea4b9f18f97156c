// Stands in for a library's constant supplier under an invented name (Play services ads' flag suppliers): the value it was made with.
package flags;

public final class FlagSupplier {
    public final int value;

    public FlagSupplier(int value) {
        this.value = value;
    }
}
