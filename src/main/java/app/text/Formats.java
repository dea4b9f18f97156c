package app.text;

/**
 * Message formatting that never fails: each "%s" takes the next argument, and arguments left over
 * are appended in square brackets.
 */
public final class Formats {
    private Formats() {
    }

    public static String lenientFormat(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int used = 0;
        int from = 0;
        int at;
        // The loop stops when either runs out. For example, ("a %s b %s", 1) gives "a 1 b %s", and
        // ("x", 1, 2) gives "x [1, 2]".
        while (used < args.length && (at = template.indexOf("%s", from)) != -1) {
            // A null argument is appended as "null".
            out.append(template, from, at).append(args[used++]);
            from = at + 2;
        }
        out.append(template, from, template.length());
        if (used < args.length) {
            out.append(" [").append(args[used++]);
            while (used < args.length) {
                out.append(", ").append(args[used++]);
            }
            out.append(']');
        }
        return out.toString();
    }
}
