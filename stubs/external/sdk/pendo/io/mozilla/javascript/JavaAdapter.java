// Stands in for Rhino's JavaAdapter (outside code, Pendo's copy): a runs a script in a context.
package external.sdk.pendo.io.mozilla.javascript;

public class JavaAdapter {
    public static Object a(Script script, Context context) {
        return null;
    }
}
