/*
 * Keeps up to four parse-state objects for reuse across calls. obtainState hands out a pooled
 * instance, or builds a new one when every slot is empty. drainAndRecycle copies the collected
 * tokens out, resets the state's collections, text buffer and current fields, and puts the state
 * back into the first free slot. Both methods lock the statePool array, so they may be called from
 * different threads.
 */
package app.event.dispatch;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ReusablePostingState {
    public static final parsing.ParseState[] statePool = new parsing.ParseState[4];

    public static final ConcurrentHashMap methodCache = new ConcurrentHashMap();

    public static ArrayList drainAndRecycle(parsing.ParseState state) {
        // The tokens are copied before the clear below, so the returned list survives the state's
        // reuse.
        ArrayList list = new ArrayList((List) state.tokens);
        ((List) state.tokens).clear();
        ((Map<?, ?>) state.attributes).clear();
        ((Map<?, ?>) state.namespaces).clear();
        StringBuilder buffer = (StringBuilder) state.text;
        buffer.setLength(0);
        state.currentName = null;
        state.currentValue = null;
        state.inElement = false;
        state.pendingValue = null;
        parsing.ParseState[] pool = statePool;
        synchronized (pool) {
            // If all four slots are already taken, the state is not pooled and the loop ends
            // without storing it.
            for (int i = 0; i < 4; ++i) {
                if (statePool[i] == null) {
                    statePool[i] = state;
                    break;
                }
            }

            return list;
        }
    }

    public static parsing.ParseState obtainState() {
        parsing.ParseState[] pool = statePool;
        synchronized (pool) {
            for (int i = 0; i < 4; ++i) {
                parsing.ParseState state = statePool[i];
                if (state != null) {
                    statePool[i] = null;
                    return state;
                }
            }
        }

        // A new state is built only when every slot was empty.
        return new parsing.ParseState(3);
    }
}
