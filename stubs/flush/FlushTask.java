// Stands in for an analytics library's flush of queued events, run one at a time by a serial dispatcher: the stand-in sends nothing and starts the next task.
package flush;

import java.util.HashSet;

import org.json.JSONObject;

public final class FlushTask extends loaders.QueuedTask {
    public final Object owner;
    public final HashSet ids;
    public final JSONObject json;
    public final long delay;
    public final int kind;

    public FlushTask(Object owner, HashSet ids, JSONObject json, long delay, int kind) {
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
