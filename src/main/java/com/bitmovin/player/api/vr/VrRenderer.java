package com.bitmovin.player.api.vr;

/** Draws the 360° picture for the viewing direction. */
public interface VrRenderer {
}
