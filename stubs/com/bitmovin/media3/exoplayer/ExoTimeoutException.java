// Stand-in for the media engine's ExoTimeoutException (the engine fork is outside code): an operation of the player that timed out, with its kind.
package com.bitmovin.media3.exoplayer;

public final class ExoTimeoutException extends RuntimeException {
    public final int timeoutOperation;

    public ExoTimeoutException(int timeoutOperation) {
        // The message is fixed here, while media3 words it by operation.
        super("Player timed out");
        this.timeoutOperation = timeoutOperation;
    }
}
