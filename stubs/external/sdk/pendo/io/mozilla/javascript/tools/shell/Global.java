// Stands in for Rhino's shell Global (outside code, Pendo's copy): a runs its action in a context.
package external.sdk.pendo.io.mozilla.javascript.tools.shell;

import external.sdk.pendo.io.mozilla.javascript.Context;

public class Global {
    public static Object a(Global global, Context context) {
        return null;
    }
}
