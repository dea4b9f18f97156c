/*
 * Blank test in which null, empty and whitespace-only strings such as "  " all count as blank.
 */
package app.util2;

import java.util.regex.Pattern;

public abstract class Strings {
    static {
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
