// Stands in for Play services measurement's config store: the EES configs and loaded EES engines by package.
package measurement;

import java.util.HashMap;
import java.util.Map;

public final class ConfigStore {
    public final Map<String, Object> eesConfigs = new HashMap<>();
    public final Map<String, Object> eesEngines = new HashMap<>();
}
