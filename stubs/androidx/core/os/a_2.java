// Stands in for a shrunk library internal (the compiler's helpers for generated hashCode/toString and string joins): only the members called.
package androidx.core.os;

public final class a_2 {
    private a_2() {}

    /** (hash + value's hash) * multiplier; a null value hashes to 0. */
    public static int h(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** (hash + the text's hash) * multiplier; a null text hashes to 0. */
    public static int g(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends the value and the closing character and returns the text. */
    public static String r(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The four parts joined. */
    public static String n(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** App Check's TokenType.valueOf. */
    public static Enum<?> D(String name) {
        return appcheck.TokenType.valueOf(name);
    }
}
