// Stands in for Glide's base key pool (outside code under an invented name): hands out a pooled key or a new one.
package pools;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class KeyPool {
    private final Queue<Object> keys = new ArrayDeque<>();

    protected abstract Object create();

    public Object obtain() {
        Object key = keys.poll();
        return key != null ? key : create();
    }

    public void offer(Object key) {
        if (keys.size() < 20) {
            keys.offer(key);
        }
    }
}
