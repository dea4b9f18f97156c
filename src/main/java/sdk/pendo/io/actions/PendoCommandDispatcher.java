package sdk.pendo.io.actions;

/**
 * Pendo's command dispatcher. a and b take the commands of its streams (CallbackDispatcher kinds
 * 13 and 12); no file shows their work, so they do nothing yet.
 */
public final class PendoCommandDispatcher {
    /**
     * Private: the dispatcher is used only through its static methods.
     */
    private PendoCommandDispatcher() {}

    public static void a(PendoCommand command) {
    }

    public static void b(PendoCommand command) {
    }
}
