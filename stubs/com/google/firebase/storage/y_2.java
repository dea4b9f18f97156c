// Stands in for Firebase Storage's shrunk storage task (its reference and auth provider).
package com.google.firebase.storage;

import java.util.Random;

public final class y_2 {
    public static final Random C = new Random();

    public final l_2 l;
    public final Object q;

    public y_2(l_2 reference, Object authProvider) {
        this.l = reference;
        this.q = authProvider;
    }
}
