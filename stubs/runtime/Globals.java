// Stands in for the Mobile Ads SDK's global services holder (outside code under an invented name): its utilities and error reporter.
package runtime;

import java.util.ArrayList;
import java.util.List;

public final class Globals {
    public static final Globals instance = new Globals();

    public final adutil.AdCache util = new adutil.AdCache();
    public final ErrorReporter errorReporter = new ErrorReporter();

    /** Keeps what is reported: where and the error. */
    public static final class ErrorReporter {
        public final List<String> reports = new ArrayList<>();

        public void report(String where, Throwable error) {
            reports.add(where + ": " + error);
        }
    }
}
