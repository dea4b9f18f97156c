// Stands in for Hermes Intl's RangeError exception.
package com.facebook.hermes.intl;

public class JSRangeErrorException extends Exception {
    public JSRangeErrorException(String message) {
        super(message);
    }
}
