// Stands in for Fresco's BitmapCounter under its shrunk name (outside code): counts the decoded bitmaps alive and their bytes.
package a8;

import android.graphics.Bitmap;

public class e_2 {
    private int count;
    private long size;

    /** increase (the stand-in sets no limits) */
    public synchronized boolean increase(Bitmap bitmap) {
        count++;
        size += bitmap.getAllocationByteCount();
        // Fresco's increase returns false once its count or byte limit is passed.
        return true;
    }

    /** decrease */
    public synchronized void a(Bitmap bitmap) {
        int bytes = bitmap.getAllocationByteCount();
        if (count <= 0) {
            throw new IllegalArgumentException("No bitmaps registered.");
        }
        if (bytes > size) {
            throw new IllegalArgumentException("Bitmap size bigger than the total registered size: " + bytes + ", " + size);
        }
        size -= bytes;
        count--;
    }

    public synchronized int getCount() {
        return count;
    }
}
