// Stands in for Rhino's OptRuntime, as Pendo repackages it (outside code): running a compiled main script; no JavaScript engine here.
package external.sdk.pendo.io.mozilla.javascript.optimizer;

import external.sdk.pendo.io.mozilla.javascript.Context;
import external.sdk.pendo.io.mozilla.javascript.Script;

public final class OptRuntime {
    private OptRuntime() {
    }

    public static Object a(String[] args, Script script, Context context) {
        // Rhino runs the script; this stub always throws.
        throw new UnsupportedOperationException("no JavaScript engine");
    }
}
