// Stand-in for the IMA SDK's ad error (outside code of an ad service): its error code number (f) and message.
package com.google.ads.interactivemedia.v3.api;

/**
 * Lacks the error type that IMA's AdError carries.
 */
public final class AdError extends Exception {
    public final int f;

    public AdError(int errorCodeNumber, String message) {
        super(message);
        this.f = errorCodeNumber;
    }
}
