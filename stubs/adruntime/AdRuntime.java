// Stands in for the Google Mobile Ads SDK's runtime (outside code under an invented name): its error reporter, which keeps what it is told and sends nothing.
package adruntime;

import java.util.ArrayList;
import java.util.List;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public final List<String> reports = new ArrayList<>();

        public void report(String where, Throwable error) {
            reports.add(where + ": " + error.getMessage());
        }
    }
}
