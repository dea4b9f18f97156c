// Stands in for the media engine's list of excluded DASH base URLs (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.exoplayer.dash;

public class BaseUrlExclusionList {
}
