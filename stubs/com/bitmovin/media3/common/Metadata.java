// Stand-in for the media engine's Metadata (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.common;

public final class Metadata {
}
