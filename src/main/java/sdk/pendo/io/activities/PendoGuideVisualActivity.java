package sdk.pendo.io.activities;

/** Pendo's guide activity. */
public final class PendoGuideVisualActivity {
    private PendoGuideVisualActivity() {}

    /** A predicate of its streams (CallbackDispatcher kind 26): no file shows its rule, so it passes true values only. */
    public static boolean f(Boolean value) {
        // Null and false are filtered out; only Boolean.TRUE passes.
        return Boolean.TRUE.equals(value);
    }
}
