// Stands in for Play services measurement's shrunk loop-variable binder of for-in/for-of: kind 1 assigns the variable in the loop's scope, kind 0 declares it as a constant there.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public final class b0_2 implements d0_2 {
    private final events.Holder scope;
    private final String variable;
    private final int kind;

    public b0_2(events.Holder scope, String variable, int kind) {
        this.scope = scope;
        this.variable = variable;
        this.kind = kind;
    }

    @Override
    public events.Holder a(n_2 value) {
        if (kind == 1) {
            scope.assign(variable, value);
        } else {
            scope.declare(variable, value);
            ((Map) scope.secondary).put(variable, Boolean.TRUE);
        }
        return scope;
    }
}
