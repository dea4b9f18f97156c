package app.converters;

import app.signin.ResultConverter;

/**
 * Result converters folded into one class; variant picks the converter. StatusResultCallback
 * completes its task with null for every variant but 18.
 */
public final class ConverterGroup implements ResultConverter {
    public final int variant;

    /**
     * The variant is not checked, so any int is accepted.
     */
    public ConverterGroup(int variant) {
        this.variant = variant;
    }
}
