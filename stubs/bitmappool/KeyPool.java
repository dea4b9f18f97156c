// Stands in for Glide's attribute strategy key pool (outside code under an invented name): makes size keys.
package bitmappool;

public final class KeyPool extends pools.KeyPool {
    /** The argument numbers the pool's family in the shrunk library; nothing here reads it. */
    public KeyPool(int family) {
    }

    @Override
    protected Object create() {
        return new SizeKey();
    }
}
