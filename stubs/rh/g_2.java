// Stands in for a shrunk kotlinx.coroutines helper class (outside code): u cancels a scope (CoroutineScope.cancel()).
package rh;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class g_2 {
    private g_2() {
    }

    public static void u(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
