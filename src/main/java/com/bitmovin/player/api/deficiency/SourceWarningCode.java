package com.bitmovin.player.api.deficiency;

/**
 * Why a source reported a warning.
 */
public enum SourceWarningCode {
    MediaFiltered,
    UnsupportedCodecOrFormat
}
