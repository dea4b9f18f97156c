// Stands in for an analytics library's retry of failed events, run one at a time by a serial dispatcher: the stand-in sends nothing and starts the next job.
package retry;

import java.util.HashSet;

import org.json.JSONObject;

public final class RetryTask extends jobs.QueuedJob {
    public final Object owner;
    public final HashSet ids;
    public final JSONObject json;
    public final long delay;
    public final int kind;

    public RetryTask(Object owner, HashSet ids, JSONObject json, long delay, int kind) {
        this.owner = owner;
        this.ids = ids;
        this.json = json;
        this.delay = delay;
        this.kind = kind;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        dispatcher.dispatchNextTask();
    }
}
