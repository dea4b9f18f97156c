// Stands in for Play services measurement's shrunk script "require" function, which looks modules up in a registry: only the members called.
package com.google.android.gms.internal.measurement;

public final class jb_2 implements n_2 {
    public final modules.ModuleRegistry registry;

    public jb_2(modules.ModuleRegistry registry) {
        this.registry = registry;
    }
}
