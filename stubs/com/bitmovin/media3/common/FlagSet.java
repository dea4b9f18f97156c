// Stand-in for the media engine's FlagSet (the engine fork is outside code): the events that happened together.
package com.bitmovin.media3.common;

public final class FlagSet {
}
