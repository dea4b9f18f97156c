// Stands in for Rhino's Context, as Pendo repackages it (outside code).
package external.sdk.pendo.io.mozilla.javascript;

public class Context {
}
