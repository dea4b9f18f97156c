// Stands in for the media engine's metadata of a media item (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.common;

public class MediaMetadata {
}
