// Stand-in for the media engine's PlayerId (the engine fork is outside code): which player a component belongs to.
package com.bitmovin.media3.exoplayer.analytics;

public final class PlayerId {
}
