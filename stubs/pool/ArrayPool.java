// Stands in for the image loader's shrunk array pool: hands on to Glide's LruArrayPool.
package pool;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

public final class ArrayPool {
    private final LruArrayPool pool;

    public ArrayPool(int maxSize) {
        this.pool = new LruArrayPool(maxSize);
    }

    /** An array of at least size elements, pooled if one is free. */
    public <T> T get(int size, Class<T> arrayClass) {
        return pool.get(size, arrayClass);
    }

    public <T> void put(T array) {
        pool.put(array);
    }
}
