package com.bitmovin.player.api.ui;

/**
 * How the video fills the player view: fitted inside it, stretched over it, or zoomed to cover it.
 */
public enum ScalingMode {
    /**
     * Fit is the scaling mode StyleConfig uses by default.
     */
    Fit,
    Stretch,
    Zoom
}
