package com.bitmovin.player.core.quality;

import com.bitmovin.player.base.internal.Disposable;

/** Records playback times until disposed. */
public interface TimeTracker extends Disposable {
}
