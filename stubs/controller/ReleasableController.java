// Stands in for Fresco's drawee controller as something to release (shrunk).
package controller;

import release.Releasable;

public interface ReleasableController extends Releasable {
    void release();
}
