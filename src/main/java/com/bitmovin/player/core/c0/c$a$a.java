package com.bitmovin.player.core.c0;

/** The download handler's companion, made (kind 0) once when the handler class loads. */
public final class c$a$a {
    public final int kind;

    /**
     * Holds only the kind; any int is taken as given.
     */
    public c$a$a(int kind) {
        this.kind = kind;
    }
}
