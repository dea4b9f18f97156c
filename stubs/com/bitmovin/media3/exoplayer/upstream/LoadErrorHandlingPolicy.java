// Stand-in for the media engine's LoadErrorHandlingPolicy (the engine fork is outside code): how often a failed load is tried.
package com.bitmovin.media3.exoplayer.upstream;

/**
 * The engine's default allows 6 retries for progressive live media and 3 for the rest; DEFAULT
 * here gives 3 for every data type.
 */
public interface LoadErrorHandlingPolicy {
    /** How many times a load of the given data type is tried before it fails. */
    int getMinimumLoadableRetryCount(int dataType);

    /** The engine's default: each load is tried three times. */
    LoadErrorHandlingPolicy DEFAULT = dataType -> 3;
}
