package parsing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The state of one search for a class's subscriber methods, pooled by ReusablePostingState:
 * tokens collects the methods found, attributes holds the method seen first for each event type,
 * namespaces the class that declares each method key, and text builds those keys. currentName is
 * the subscriber class and currentValue the class being searched, moving up to its superclasses
 * until inElement says to stop.
 */
public final class ParseState {
    public final int kind;
    /**
     * These states are pooled and reused, so the collections and the key builder must be cleared
     * before each new search.
     */
    public final List tokens = new ArrayList();
    public final Map attributes = new HashMap();
    public final Map namespaces = new HashMap();
    public final StringBuilder text = new StringBuilder(128);
    public Class currentName;
    public Class currentValue;
    /**
     * Set when the walk up the superclasses has to stop.
     */
    public boolean inElement;
    public Object pendingValue;

    public ParseState(int kind) {
        this.kind = kind;
    }
}
