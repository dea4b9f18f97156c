package com.bitmovin.player.api.offline;

/** Gives the identifier a downloaded resource is stored under. */
public interface ResourceIdentifierCallback {
    /**
     * This is the only abstract method, so a lambda or method reference can implement the
     * interface.
     */
    String g();
}
