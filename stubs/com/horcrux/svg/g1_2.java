// Stands in for a shrunk class of react-native-svg (outside code): p is called with a converted result; no file shows its work, so it does nothing.
package com.horcrux.svg;

public final class g1_2 {
    private g1_2() {
    }

    public static void p(Object value) {
    }
}
