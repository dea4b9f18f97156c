// Stands in for Crashlytics' encoders (shrunk): the one that writes a log event.
package crash;

import records.DataBuilder;

public final class Encoders {
    public static final DataBuilder encoder = new DataBuilder(0);

    private Encoders() {
    }
}
