// Stands in for Kotlin's enum ordinal access under the name the app's shrunk code uses.
package enums;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }
}
