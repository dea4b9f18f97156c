// Stands in for Firebase Crashlytics' report queue (rate, backoff base and the reports sent); sending completes the report's task.
package reporting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReportQueue {
    /** Counters of the queue. */
    public static final class Counters {
        public final Object value = new AtomicInteger();
    }

    public final Counters counters = new Counters();
    public final double ratePerMinute;
    public final double base;
    public final List<crashes.CrashReport> sent = new ArrayList<>();
    private int retries;

    public ReportQueue(double ratePerMinute, double base) {
        this.ratePerMinute = ratePerMinute;
        this.base = base;
    }

    public void send(crashes.CrashReport report, tasks.PendingResult result) {
        sent.add(report);
        result.complete(report);
    }

    public double exponent() {
        return retries++;
    }
}
