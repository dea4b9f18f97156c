package app.results;

import com.google.android.gms.common.api.Result;

/** A pending result's outcome: the Play services result it finished with. */
public final class Outcome {
    public final Result result;

    /**
     * Holds the finished result as given; check its status before using it.
     */
    public Outcome(Result result) {
        this.result = result;
    }
}
