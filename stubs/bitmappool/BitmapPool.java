// Stands in for Glide's BitmapPool (outside code under an invented name).
package bitmappool;

public interface BitmapPool {
}
