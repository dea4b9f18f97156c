package sdk.pendo.io;

/** Pendo's entry point; PendoOptions are the options a session starts with. */
public final class Pendo {
    /**
     * Private, so Pendo is never instantiated; it only holds PendoOptions.
     */
    private Pendo() {
    }

    public static class PendoOptions {
    }
}
