// Stands in for Play services measurement's config: feature flags, the manifest's defaults and the remote config provider.
package measurement;

import java.util.HashMap;
import java.util.Map;

public final class MeasurementConfig {
    public final Map<String, Boolean> flags = new HashMap<>();
    public final Map<String, Boolean> manifest = new HashMap<>();
    public ConfigProvider provider;
    public boolean packageSide;
    public boolean deferredCollectionFlag;

    public boolean isEnabled(String appId, Flag flag) {
        Boolean value = flags.get(flag.name);
        return value == null ? flag.defaultValue : value;
    }

    /** A boolean meta-data of the manifest, or null. */
    public Boolean getManifestBoolean(String key) {
        return manifest.get(key);
    }

    /** A system property; none is set here. */
    public String getSystemProperty(String key, String defaultValue) {
        return defaultValue;
    }

    public boolean isPackageSide() {
        return packageSide;
    }

    public boolean hasDeferredCollectionFlag() {
        return deferredCollectionFlag;
    }
}
