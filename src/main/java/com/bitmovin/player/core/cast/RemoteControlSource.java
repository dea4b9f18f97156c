/*
 * Pairs a source configuration with its remote control configuration. Both fields are final, set
 * once in the constructor and not checked for null.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.source.SourceConfig;

public final class RemoteControlSource {
    public final RemoteControlConfig remoteControlConfig;
    public final SourceConfig sourceConfig;

    public RemoteControlSource(SourceConfig sourceConfig,
                               RemoteControlConfig remoteControlCfg) {
        this.sourceConfig = sourceConfig;
        this.remoteControlConfig = remoteControlCfg;
    }
}
