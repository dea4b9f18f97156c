// Stands in for Play services measurement's shrunk script function defined in a script (parameters, body and the scope it closes over).
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class o_2 extends j_2 {
    private final List<String> parameters;
    private final e_2 body;
    private final events.Holder closure;

    public o_2(String name, List<String> parameters, e_2 body, events.Holder closure) {
        super(name);
        this.parameters = parameters;
        this.body = body;
        this.closure = closure;
    }

    @Override
    public n_2 b(events.Holder scope, List<n_2> args) {
        events.Holder local = closure.child();
        for (int i = 0; i < parameters.size(); i++) {
            local.declare(parameters.get(i), i < args.size() ? scope.evaluate(args.get(i)) : n_2.z1);
        }
        n_2 result = local.evaluateBlock(body);
        if (result instanceof h_2 && "return".equals(((h_2) result).s)) {
            n_2 returned = ((h_2) result).value;
            return returned == null ? n_2.z1 : returned;
        }
        return n_2.z1;
    }
}
