package app.render;

/**
 * Names of the map renderer types: 1 is the legacy renderer, 2 the latest.
 */
public final class RendererNames {
    private RendererNames() {
    }

    /** For the log: "null" for no preference (0). */
    public static String debugName(int type) {
        // Only 0 becomes "null"; any other unknown type prints as "UNKNOWN".
        return type == 0 ? "null" : displayName(type);
    }

    /** The name the JavaScript side gets: "LEGACY" or "LATEST". */
    public static String displayName(int type) {
        switch (type) {
            case 1:
                return "LEGACY";
            case 2:
                return "LATEST";
            // Any type other than 1 or 2, 0 included, maps here.
            default:
                return "UNKNOWN";
        }
    }
}
