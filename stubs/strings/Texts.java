// Stands in for a library's string helper (outside code under an invented name): appends the parts to the builder and gives its text.
package strings;

public final class Texts {
    private Texts() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
