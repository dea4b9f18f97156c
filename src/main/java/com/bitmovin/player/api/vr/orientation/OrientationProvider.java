package com.bitmovin.player.api.vr.orientation;

/** Gives the device's orientation, which turns the 360° view. */
public interface OrientationProvider {
}
