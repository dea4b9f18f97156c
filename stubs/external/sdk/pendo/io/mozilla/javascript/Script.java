// Stands in for Rhino's Script, as Pendo repackages it (outside code).
package external.sdk.pendo.io.mozilla.javascript;

public interface Script {
}
