package sdk.pendo.io.actions.handlers;

import sdk.pendo.io.models.StepModel;

/**
 * Pendo's global command handler. a(...) is a step's visibility result; no file of the tree shows
 * its work, so it does nothing yet.
 */
public final class PendoGlobalCommandHandler {
    /**
     * Private: every member is static.
     */
    private PendoGlobalCommandHandler() {}

    /**
     * shown is a boxed Boolean, so it may be null as well as true or false.
     */
    public static void a(String guideId, StepModel step, Boolean shown) {
    }

    /* Command handlers of the global handler's streams (CallbackDispatcher's kinds 17 to 25): no
       file shows their work, so they do nothing yet; d passes true values only. */
    public static void e(sdk.pendo.io.actions.PendoCommand command) {
    }

    public static void m(sdk.pendo.io.actions.PendoCommand command) {
    }

    public static void l(sdk.pendo.io.actions.PendoCommand command) {
    }

    public static void h(sdk.pendo.io.actions.PendoCommand command) {
    }

    public static void f(sdk.pendo.io.actions.PendoCommand command) {
    }

    public static void b(sdk.pendo.io.actions.PendoCommand command) {
    }

    public static void k(sdk.pendo.io.actions.PendoCommand command) {
    }

    public static void g(sdk.pendo.io.actions.PendoCommand command) {
    }

    public static boolean d(Boolean value) {
        // Only Boolean.TRUE passes; null and false values are dropped.
        return Boolean.TRUE.equals(value);
    }
}
