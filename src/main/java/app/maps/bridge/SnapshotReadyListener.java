/*
 * A single callback that receives the Bitmap produced for a snapshot.
 */
package app.maps.bridge;

import android.graphics.Bitmap;

public interface SnapshotReadyListener {
   void onSnapshotReady(Bitmap bitmap);
}
