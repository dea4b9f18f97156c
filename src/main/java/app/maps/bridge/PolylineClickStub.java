/*
 * Holds a SnapshotReadyListener as its delegate, fixed at construction, on a
 * SnapshotReadyCallbackStub base.
 */
package app.maps.bridge;

import app.maps.listeners.SnapshotReadyCallbackStub;

public final class PolylineClickStub extends SnapshotReadyCallbackStub {
   public final SnapshotReadyListener delegate;

   public PolylineClickStub(SnapshotReadyListener delegate) {
      super();
      this.delegate = delegate;
   }
}
