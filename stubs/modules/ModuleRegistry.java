// Stands in for Play services measurement's script module registry, which the "require" function reads: only the members called.
package modules;

import java.util.HashMap;
import java.util.Map;

public final class ModuleRegistry {
    public final int kind;
    public final Map<String, Object> modules = new HashMap<>();

    public ModuleRegistry(int kind) {
        this.kind = kind;
    }
}
