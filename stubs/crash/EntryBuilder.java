// Stands in for Crashlytics' report builders kept under one shrunk class (kind 18 a rollout assignment, 16 a binary image): four values and the report part built of them.
package crash;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EntryBuilder {
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object extra;

    public EntryBuilder(int kind) {
        this.kind = kind;
    }

    /** A rollout assignment: parameterValue, templateVersion, parameterKey and the variant. */
    public Map<String, Object> buildAssignment() {
        return build(new String[]{"parameterValue", "templateVersion", "parameterKey", "rolloutVariant"});
    }

    /** A binary image: size, uuid, name and base address. */
    public Map<String, Object> buildMemoryMap() {
        return build(new String[]{"size", "uuid", "name", "baseAddress"});
    }

    private Map<String, Object> build(String[] names) {
        Object[] values = {primary, secondary, tertiary, extra};
        Map<String, Object> built = new LinkedHashMap<>();
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            if (values[i] == null) {
                missing.append(' ').append(names[i]);
            }
            built.put(names[i], values[i]);
        }
        if (missing.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return built;
    }
}
