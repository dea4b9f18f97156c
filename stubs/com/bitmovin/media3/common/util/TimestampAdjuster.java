// Stand-in for the media engine's TimestampAdjuster (the engine fork is outside code): shared timestamp offsets; nothing is adjusted.
package com.bitmovin.media3.common.util;

public final class TimestampAdjuster {
}
