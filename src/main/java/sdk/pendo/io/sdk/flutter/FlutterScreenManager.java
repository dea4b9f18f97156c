package sdk.pendo.io.sdk.flutter;

/** Pendo's screen manager for Flutter apps. */
public final class FlutterScreenManager {
    /** A screen id handed to the manager (TaskDispatcher kind 1); no file shows its work, so it does nothing yet. */
    public static void N(FlutterScreenManager manager, String screenId) {
    }
}
