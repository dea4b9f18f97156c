package app.core;

/** Loads a bitmap for its target; MultiTypeHolder sets the target before each load. */
public abstract class BitmapLoader {
    /**
     * Set before each load; load reads whatever target was set last.
     */
    public Object target;

    public abstract void load();
}
