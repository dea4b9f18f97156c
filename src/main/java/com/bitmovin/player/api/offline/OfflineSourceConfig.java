package com.bitmovin.player.api.offline;

import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;

import java.io.File;

/**
 * A source played from its download: the DRM key bytes kept for it, the download's folder and state
 * file, and whether it may only be played offline.
 */
public class OfflineSourceConfig extends SourceConfig {
    public final byte[] drmCertificate;
    public final File sourceFile;
    public final File subtitleFile;
    public final boolean isLive;

    /** A null labelingConfig labels the tracks the default way. */
    public OfflineSourceConfig(String url, SourceType type, byte[] drmCertificate, File sourceFile, File subtitleFile, boolean isLive, LabelingConfig labelingConfig) {
        // A null labelingConfig is replaced before the super call, so this constructor never
        // leaves SourceConfig.labelingConfig null.
        super(url, type, labelingConfig != null ? labelingConfig : new LabelingConfig());
        // The key bytes are stored as passed, not copied, so the caller's array is shared.
        this.drmCertificate = drmCertificate;
        this.sourceFile = sourceFile;
        this.subtitleFile = subtitleFile;
        this.isLive = isLive;
    }
}
