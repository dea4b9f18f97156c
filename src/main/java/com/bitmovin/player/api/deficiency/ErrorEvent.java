package com.bitmovin.player.api.deficiency;

/** An error event; a is its code. */
public interface ErrorEvent {
    /**
     * Returns an ErrorCode. PlayerErrorCode implements it; the offline codes don't.
     */
    ErrorCode a();
}
