// Stands in for a shrunk holder of a shared Random (outside code).
package na;

import java.util.Random;

public final class c {
    public static final Random m = new Random();

    private c() {
    }
}
