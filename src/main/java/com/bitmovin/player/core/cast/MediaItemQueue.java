package com.bitmovin.player.core.cast;

import casttasks.QueueItemContinuation;

/** The receiver's queue as the player reads it: the item at an index, waited for if need be, and its end. */
public interface MediaItemQueue {
    /** Suspends until the queue's item at the index is there: the item, or null for an index outside the queue or a closed queue. */
    Object i(int index, QueueItemContinuation continuation);

    void close();
}
