// Stands in for Play review's review info with its confirmation intent and whether the flow is skipped.
package review;

import android.app.PendingIntent;

public final class ReviewData extends ReviewInfo {
    public final PendingIntent confirmationIntent;
    public final boolean skipFlow;

    public ReviewData(PendingIntent confirmationIntent, boolean skipFlow) {
        this.confirmationIntent = confirmationIntent;
        this.skipFlow = skipFlow;
    }
}
