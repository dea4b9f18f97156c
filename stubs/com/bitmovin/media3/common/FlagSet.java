// Stands in for the media engine's FlagSet (the engine fork is outside code): a set of event flags, the events that happened together.
package com.bitmovin.media3.common;

import java.util.BitSet;

public final class FlagSet {
    public final BitSet flags;

    public FlagSet(BitSet flags) {
        this.flags = flags;
    }
}
