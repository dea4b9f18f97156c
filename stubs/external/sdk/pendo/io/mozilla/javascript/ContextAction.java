// Stands in for Rhino's ContextAction, as Pendo repackages it (outside code).
package external.sdk.pendo.io.mozilla.javascript;

public interface ContextAction {
    Object run(Context context);
}
