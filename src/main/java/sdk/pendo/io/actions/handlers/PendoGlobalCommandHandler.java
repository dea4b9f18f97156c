package sdk.pendo.io.actions.handlers;

import sdk.pendo.io.models.StepModel;

/**
 * Pendo's global command handler. a(...) is a step's visibility result; no file of the tree shows
 * its work, so it does nothing yet.
 */
public final class PendoGlobalCommandHandler {
    private PendoGlobalCommandHandler() {}

    public static void a(String guideId, StepModel step, Boolean shown) {
    }
}
