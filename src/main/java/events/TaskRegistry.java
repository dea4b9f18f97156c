package events;

import java.util.HashMap;
import java.util.Map;

/** Tasks pending by key; a task's continuation removes its key under the registry's lock. */
public final class TaskRegistry {
    /**
     * This map is not synchronized itself, so every access must hold the registry's lock.
     */
    public final Map<String, Object> pending = new HashMap<>();
}
