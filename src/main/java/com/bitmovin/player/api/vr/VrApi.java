package com.bitmovin.player.api.vr;

import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;

/** The player's 360° settings. */
public interface VrApi {
    /** The viewing direction's change per second. */
    void e(Vector3 viewingDirectionChangeThreshold);

    void m(VrRenderer renderer);

    void h(OrientationProvider provider);

    void i(ViewingDirection viewingDirection);

    /** Sets a threshold of the 360° view, in the view's own unit (VrAction kind 1). */
    void k(double threshold);

    /** Sets the other threshold of the 360° view (VrAction's other kinds). */
    void g(double threshold);
}
