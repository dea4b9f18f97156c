// Stands in for Play services measurement's shrunk script "require" function, which looks modules up in a registry: only the members called.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class jb_2 extends j_2 {
    public final modules.ModuleRegistry registry;

    public jb_2(modules.ModuleRegistry registry) {
        super("require");
        this.registry = registry;
    }

    @Override
    public n_2 b(events.Holder scope, List<n_2> args) {
        if (args.size() != 1) {
            throw new IllegalArgumentException("require expects 1 argument");
        }
        String name = scope.evaluate(args.get(0)).zzf();
        Object module = registry.modules.get(name);
        if (module == null) {
            throw new IllegalArgumentException(String.format("Cannot find module %s", name));
        }
        return (n_2) module;
    }
}
