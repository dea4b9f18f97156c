// Stands in for the Cast SDK's MediaQueue.Callback (com.google.android.gms.cast.framework.media) under its shrunk name: told of the queue's changes; p is itemsUpdatedAtIndexes (items fetched from the receiver arrived), the others are the queue's other changes, which the queue's stand-in never makes.
package ec;

public abstract class c {
    public void m() {
    }

    public void n() {
    }

    public void o(int[] itemIds) {
    }

    /** itemsUpdatedAtIndexes: the items at these indexes arrived from the receiver. */
    public void p(int[] indexes) {
    }

    public void q() {
    }

    public void r() {
    }
}
