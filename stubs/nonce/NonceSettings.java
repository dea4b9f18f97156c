// Stands in for the PAL library's nonce settings: only the members read.
package nonce;

import java.util.Random;

public final class NonceSettings {
    public static final Random RANDOM = new Random();

    private NonceSettings() {
    }
}
