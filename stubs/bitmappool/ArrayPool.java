// Stands in for Glide's ArrayPool (outside code under an invented name): an array of at least the size asked.
package bitmappool;

public interface ArrayPool {
    Object get(int size, Class<?> arrayClass);
}
